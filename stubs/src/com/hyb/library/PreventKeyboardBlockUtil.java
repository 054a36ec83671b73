// Stand-in for PreventKeyboardBlockUtil (com.hyb.library, not served): only the members this app calls.
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a bottom view (e.g. a submit bar) above the soft keyboard: while registered, whenever the
 * window's visible area no longer reaches the view's bottom, the view is moved up by the difference.
 */
public class PreventKeyboardBlockUtil {

    private static PreventKeyboardBlockUtil sInstance;

    private final Activity activity;
    private View btnView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
    }

    /** The same instance for the same activity, so unRegister undoes register. */
    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (sInstance == null || sInstance.activity != activity) {
            sInstance = new PreventKeyboardBlockUtil(activity);
        }
        return sInstance;
    }

    public PreventKeyboardBlockUtil setBtnView(View btnView) {
        this.btnView = btnView;
        return this;
    }

    public void register() {
        View decor = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            btnView.getLocationInWindow(location);
            int bottom = location[1] - (int) btnView.getTranslationY() + btnView.getHeight();
            btnView.setTranslationY(Math.min(0, visible.bottom - bottom));
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unRegister() {
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
            btnView.setTranslationY(0);
        }
        sInstance = null;
    }
}
