/*
 * Tints the status bar of an activity on API 19 and up. Each method sets FLAG_TRANSLUCENT_STATUS,
 * creates a new SystemBarTintManager and colors the bar it draws. On older versions the methods do
 * nothing.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

public class StatusColorUtils {
    /**
     * 半透明黑色状态栏
     *
     * @param activity
     */
    public static void statusColorTouming(Activity activity) {
        // JELLY_BEAN_MR2 is API 18, so the strict comparison admits API 19 (KitKat) and later,
        // where the translucent status flag exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            // ARGB with alpha 0x45, roughly 27% opaque black.
            tintManager.setTintColor(Color.parseColor("#45000000"));
        }
    }

    /**
     * 白色状态栏
     *
     * @param activity
     */
    public static void statusColorWhite(Activity activity) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 半透明黑色状态栏
     *
     * @param activity
     */
    public static void statusColorGrey(Activity activity) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            // Same tint as statusColorTouming, so the two methods give the same status bar.
            tintManager.setTintColor(Color.parseColor("#45000000"));
        }
    }
}
