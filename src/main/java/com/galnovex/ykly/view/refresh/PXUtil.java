/*
 * Static helpers that round dp to whole pixels and clamp floats.
 */
package com.galnovex.ykly.view.refresh;

import android.content.Context;

/**
 * 刷新控件用到的尺寸换算
 */
public class PXUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest value: 3 dp at density 1.5 is 4.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把 value 限制在 [0, max] 之内
     */
    public static float limitValue(float max, float value) {
        return Math.max(0f, Math.min(max, value));
    }
}
