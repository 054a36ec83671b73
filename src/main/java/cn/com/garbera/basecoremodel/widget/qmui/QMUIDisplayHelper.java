/*
 * Reports screen and system bar sizes in pixels. Width comes from display metrics, status bar
 * height comes from QMUIStatusBarHelper, and navigation bar height is the full display height
 * minus the app's usable height.
 */
package cn.com.garbera.basecoremodel.widget.qmui;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕与系统栏尺寸(px)
 */
public class QMUIDisplayHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }

    /**
     * 含系统栏在内的整屏尺寸 {宽, 高}
     */
    public static int[] getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    /**
     * 当前显示中的虚拟导航栏高度：整屏高度减去应用可用高度，没有导航栏时为 0
     */
    public static int getNavMenuHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point usable = new Point();
        windowManager.getDefaultDisplay().getSize(usable);
        // getRealSize includes system decorations and getSize excludes them. For example, a real
        // height of 2340 px with 2210 px usable gives 130, and the max clamps any negative
        // difference to 0.
        return Math.max(0, getRealScreenSize(context)[1] - usable.y);
    }
}
