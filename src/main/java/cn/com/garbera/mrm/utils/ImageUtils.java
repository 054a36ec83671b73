/*
 * Resizes bitmaps, either to exact dimensions or by shrinking at a power-of-two sample size.
 * compressBySampleSize gets that size from calculateInSampleSize and returns the source bitmap
 * itself when no shrinking is needed.
 */
package cn.com.garbera.mrm.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片缩放与按采样率压缩
 */
public class ImageUtils {

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight) {
        if (src == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }

    /**
     * 按 2 的幂采样率缩小，使宽高不超过 maxWidth × maxHeight
     *
     * @param recycle 是否回收原图
     */
    public static Bitmap compressBySampleSize(Bitmap src, int maxWidth, int maxHeight, boolean recycle) {
        if (src == null) {
            return null;
        }
        int sampleSize = calculateInSampleSize(src.getWidth(), src.getHeight(), maxWidth, maxHeight);
        // A sample size of 1 means the bitmap already fits, so nothing is re-encoded and the
        // recycle flag has no effect.
        if (sampleSize == 1) {
            return src;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encoding to JPEG lets BitmapFactory apply inSampleSize while decoding; any
        // transparency is lost here.
        src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap ret = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (recycle && !src.isRecycled() && ret != src) {
            src.recycle();
        }
        return ret;
    }

    static int calculateInSampleSize(int width, int height, int maxWidth, int maxHeight) {
        int inSampleSize = 1;
        // Doubles until both sides fit. For example, 1000×800 with a maximum of 300×300:
        // 1000/2=500 is too wide, then 1000/4=250 and 800/4=200 both fit, so the result is 4.
        while (width / inSampleSize > maxWidth || height / inSampleSize > maxHeight) {
            inSampleSize <<= 1;
        }
        return inSampleSize;
    }
}
