/*
 * Subclass of FileProvider that adds nothing and inherits all of its behaviour.
 */
package cn.com.garbera.mrm.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
