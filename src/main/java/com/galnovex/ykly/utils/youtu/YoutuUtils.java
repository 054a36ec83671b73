/*
 * Turns an Android Bitmap into Base64 text of its JPEG encoding. The bitmap is compressed in
 * memory and the bytes are encoded. A null bitmap yields null rather than an exception.
 */
package com.galnovex.ykly.utils.youtu;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class YoutuUtils {

	public static String bitmapToBase64(Bitmap bitmap) throws IOException{

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if(bitmap != null) {
            baos = new ByteArrayOutputStream();
            // Quality 100 is the maximum JPEG quality, so the image is compressed as little as the
            // format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100, baos);

            baos.flush();
            baos.close();

            // Closing a ByteArrayOutputStream has no effect, so its buffer is still readable here.
            byte[] bitmapBytes = baos.toByteArray();
            // DEFAULT flags make Android insert line breaks into the Base64 output.
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }

        }catch(IOException e) {
            throw e;
        }finally {
            try {
                if(baos != null) {
                    baos.flush();
                    baos.close();
                }
            }catch(IOException e) {
                throw e;
            }
        }
        return result;
    }

}
