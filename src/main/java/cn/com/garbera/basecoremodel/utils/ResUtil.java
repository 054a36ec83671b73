/*
 * Static helpers that read resources, configuration and assets through
 * BaseApplication.getContext(). Each method fetches the context on every call, so
 * BaseApplication's context must be available before any of them run.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BaseApplication;

public class ResUtil {
    public static String getString(int id) {
        return BaseApplication.getContext().getResources().getString(id);
    }
    public static float getDimension(int id) {
        return BaseApplication.getContext().getResources().getDimension(id);
    }

    /**
     * Looks up the string and formats it with formatArgs the way String.format does. For example,
     * a resource with the text "%1$d items" and the argument 3 returns "3 items".
     */
    public static String getString(int resId, Object... formatArgs) {
        return BaseApplication.getContext().getString(resId, formatArgs);
    }

    public static int[] getIntArray(int id) {
        return BaseApplication.getContext().getResources().getIntArray(id);
    }

    public static int getColor(int id) {
        return BaseApplication.getContext().getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(int id) {
        return BaseApplication.getContext().getResources().getColorStateList(id);
    }

    public static Drawable getDrawable(int id) {
        return BaseApplication.getContext().getResources().getDrawable(id);
    }

    /**
     * Both the locale methods read Configuration.locale, which is the primary locale of the app's
     * current configuration.
     */
    public static String getLanguage() {
        return BaseApplication.getContext().getResources().getConfiguration().locale.getLanguage();
    }

    public static String getCountry() {
        return BaseApplication.getContext().getResources().getConfiguration().locale.getCountry();
    }

    //根据字符串获取 图片 id
    public static int getStringDrawableResId(String imgName) {
        // Returns 0 for a null or empty name and when the lookup throws, and getIdentifier also
        // returns 0 when no drawable of that name exists in the app package, so callers can check
        // 0 as "not found".
        try {
            if(TextUtils.isEmpty(imgName))return 0;
            return BaseApplication.getContext().getResources().getIdentifier(imgName, "drawable", BaseApplication.getContext().getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String[] getStringArray(int id) {
        return BaseApplication.getContext().getResources().getStringArray(id);
    }

    /**
     * BitmapFactory.decodeResource returns null when the resource cannot be decoded as an image.
     */
    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(BaseApplication.getContext().getResources(), resId);
    }

    //获取Assets目录下资源
    public static AssetManager getAssets() {
        return BaseApplication.getContext().getAssets();
    }
}
