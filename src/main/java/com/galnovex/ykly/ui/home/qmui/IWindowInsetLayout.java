package com.galnovex.ykly.ui.home.qmui;

import android.graphics.Rect;
import android.support.v4.view.WindowInsetsCompat;

/**
 * Receives system window insets.
 */
public interface IWindowInsetLayout {

    /**
     * @param insets 系统传入的 insets
     */
    boolean applySystemWindowInsets19(Rect insets);

    /**
     * @param insets 系统传入的 WindowInsets
     */
    boolean applySystemWindowInsets21(WindowInsetsCompat insets);
}
