/*
 * Empty FileProvider subclass that inherits all of FileProvider's behaviour unchanged.
 */
package com.galnovex.ykly.utils;

import android.support.v4.content.FileProvider;

public class ImagePickerProvider extends FileProvider{
}
