/*
 * Returns one fixed path, pic.jpg in the app's private files directory, which every caller shares.
 */
package com.galnovex.ykly.utils;

import android.content.Context;

import java.io.File;

/**
 * 证件拍照(OCR)的图片保存位置
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
