/*
 * Glide transformation that rounds all corners with one radius, then paints square patches back
 * over each corner the caller turned off. A key built from the class name, radius and four flags
 * drives equals, hashCode and the disk cache key, so differently configured instances are cached
 * apart.
 */
package cn.com.garbera.basecoremodel.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，可分别指定四个角是否圆角(半径 px)
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "cn.com.garbera.basecoremodel.image.RoundedCornersTransform";
    private float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean rightBottom = true;
    private boolean leftBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * 各角是否圆角，按左上、右上、右下、左下的顺序
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean rightBottom, boolean leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source bitmap's size and is taken from Glide's pool for reuse.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints source pixels wherever a shape is drawn, so every shape reveals the
        // image rather than a flat colour; CLAMP repeats edge pixels if a shape passes the bounds.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 不要圆角的角用直角方块补上
        if (!leftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            // Each patch is radius by radius: with width 100 and radius 10, turning off rightTop
            // fills (90,0)-(100,10) and gives that corner a right angle.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        return result;
    }

    private String key() {
        // Floats and booleans turn into text, so radius 8 with all corners on gives ID followed by
        // "8.0truetruetruetrue".
        return ID + radius + leftTop + rightTop + rightBottom + leftBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same key as equals and hashCode, so disk and memory caches agree on which
        // results match.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
