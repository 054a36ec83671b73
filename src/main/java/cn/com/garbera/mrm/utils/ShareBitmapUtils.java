/*
 * Renders a View onto a white ARGB_8888 bitmap, and brings a bitmap's JPEG encoding under 128KB by
 * stepping the quality down. The compressed bytes are then decoded back into a new Bitmap.
 */
package cn.com.garbera.mrm.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * 分享图：把 View 画成图片；小程序分享图压缩到 128KB 以内
 */
public class ShareBitmapUtils {

    /**
     * 128 × 1024 = 131072 bytes, the size limit for the encoded share image.
     */
    private static final int MAX_SHARE_BYTES = 128 * 1024;

    public static Bitmap getBitmapFromView(View view) {
        // A view that has never been laid out is measured at screen width with unbounded height
        // and laid out at that size, so a view that is not on screen can still be drawn.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int w = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // max(1, …) keeps createBitmap from being asked for a zero dimension, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent areas from turning black when the bitmap is later
        // JPEG-encoded.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * JPEG 质量从 100 起每次降 10，直到不超过 128KB(最低 10)
     */
    public static Bitmap ImageCompress(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps 100, 90, … down to 10; if the quality-10 encoding is still too large, it
        // is kept anyway.
        while (baos.size() > MAX_SHARE_BYTES && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
