/*
 * Static helpers for decoding a drawable resource with less memory, swapping a view background,
 * drawing a view into a bitmap and saving a bitmap to the gallery with an optional toast.
 */
package cn.com.garbera.basecoremodel.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import cn.com.garbera.basecoremodel.utils.ToastUtils;

/**
 * 图片读取、截图与保存
 */
public class BitmapHelper {

    /**
     * 以 RGB_565 解码图片资源，比 ImageView.setImageResource 占内存少；失败返回 null
     */
    public static Bitmap readBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so a 100 by 100 image takes
        // 20000 bytes instead of 40000.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try (InputStream is = context.getResources().openRawResource(resId)) {
            return BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 换背景，并解除旧背景与 View 的关联以便回收
     */
    public static void setAndRecycleBackground(View view, int resId) {
        Drawable old = view.getBackground();
        view.setBackgroundResource(resId);
        // Clear the callback only when the view now holds a different drawable, so the one in use
        // keeps receiving updates.
        if (old != null && old != view.getBackground()) {
            old.setCallback(null);
        }
    }

    /**
     * 把 View 当前的样子画成一张新的 Bitmap(调用方负责回收)
     */
    public static Bitmap getViewBitmap(View view) {
        // createBitmap throws on zero width or height, so a view not yet laid out yields a 1 by 1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到系统相册；showToast 为 true 时提示结果。成功返回 true
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, boolean showToast) {
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "ykly_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // insertImage returns null on failure, and a caught exception also leaves uri null, so
        // both count as failure.
        boolean success = uri != null;
        if (showToast) {
            ToastUtils.ToastCenter(success ? "已保存到相册" : "保存失败");
        }
        return success;
    }
}
