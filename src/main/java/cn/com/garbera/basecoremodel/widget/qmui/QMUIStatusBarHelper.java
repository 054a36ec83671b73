/*
 * Reads the status bar height from the platform's status_bar_height dimension resource, looked up
 * by name at run time.
 */
package cn.com.garbera.basecoremodel.widget.qmui;

import android.content.Context;

/**
 * 状态栏相关尺寸
 */
public class QMUIStatusBarHelper {

    /**
     * 系统状态栏高度(px)，取不到时为 0
     */
    public static int getStatusbarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, hence the 0 fallback.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
