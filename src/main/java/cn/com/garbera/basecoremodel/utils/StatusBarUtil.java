/*
 * Adjusts an activity's status bar: two calls delegate to BarTextColorUtils, and one sets window
 * flags directly so the layout starts at the top of the screen beneath the status bar.
 */
package cn.com.garbera.basecoremodel.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏设置(弹窗等处用)
 */
public class StatusBarUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下面
     */
    public static void transparencyBar(Activity activity) {
        BarTextColorUtils.transparencyBar(activity);
    }

    /**
     * 状态栏深色文字
     */
    public static void StatusBarLightMode(Activity activity) {
        BarTextColorUtils.StatusBarLightMode(activity, true);
    }

    /**
     * 页面内容从屏幕顶部(状态栏下面)开始布局
     */
    public static void statuInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decor = activity.getWindow().getDecorView();
            // ORs the new flags into the existing ones so flags set elsewhere are kept;
            // LAYOUT_STABLE keeps the insets steady when system bars show or hide.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
