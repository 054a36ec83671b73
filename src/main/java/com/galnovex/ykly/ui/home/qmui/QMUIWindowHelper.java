/*
 * Picks an overlay window type by platform level: toast type from KitKat onward, phone type on
 * older releases, written into the given params.
 */
package com.galnovex.ykly.ui.home.qmui;

import android.os.Build;
import android.view.WindowManager;

public class QMUIWindowHelper {

    public static void setWindowType(WindowManager.LayoutParams layoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

}
