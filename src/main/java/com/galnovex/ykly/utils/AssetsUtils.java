/*
 * Reads a whole asset file into memory in 4 KB chunks. The bytes are decoded as UTF-8 only after
 * all are read, so a multi-byte character split across chunks still decodes intact.
 */
package com.galnovex.ykly.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 中的文本文件(UTF-8)
 */
public class AssetsUtils {

    /**
     * 读不到时返回 ""
     */
    public static String readText(Context context, String fileName) {
        // try-with-resources closes the asset stream on both the return path and the error path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
