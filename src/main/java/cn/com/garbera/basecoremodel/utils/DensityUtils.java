/*
 * Converts dp to px and reads the screen size, both from the system Resources display metrics, so
 * no activity or app context is needed.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.res.Resources;

/**
 * dp 与 px 换算、屏幕尺寸(按系统显示参数)
 */
public class DensityUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return dip2px(dpValue);
    }

    /**
     * 屏幕宽度 px
     */
    public static int getDensityWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度 px
     */
    public static int getDensityHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
