/*
 * Keeps one process-wide instance that owns at most one overlay view added to a page's window.
 * Each show removes the previous overlay first. floatView is set only after addView succeeds, so
 * isWindowDismiss reports true whenever nothing was added or the view was removed. The
 * WindowManager from the latest show is kept so that dismissWindow removes the view through the
 * same manager.
 */
package cn.com.garbera.basecoremodel.utils.floatviewutils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 在页面窗口上居中显示一个不可触摸的浮层(用于通知被关闭时代替系统 Toast)，同一时间只显示一个
 */
public class FloatWindowManager {
    /**
     * volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile FloatWindowManager instance;
    private WindowManager windowManager;
    private View floatView;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 在 context(页面)的窗口上显示 view；已有浮层时先移除
     */
    public void applyOrShowFloatWindow(Context context, View view) {
        dismissWindow();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // TYPE_APPLICATION needs the window token of an activity, so a non-activity context makes
        // addView throw, which the catch below absorbs. The two flags let focus and touches pass
        // through to the page beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        try {
            windowManager.addView(view, params);
            floatView = view;
        } catch (Exception e) {
            // 页面已销毁等情况下窗口加不上，不显示
            e.printStackTrace();
            floatView = null;
        }
    }

    /**
     * 移除当前浮层
     */
    public void dismissWindow() {
        if (floatView != null && windowManager != null) {
            try {
                windowManager.removeViewImmediate(floatView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when removal threw, so a view whose removal failed is never retried.
        floatView = null;
    }

    /**
     * 当前没有显示中的浮层
     */
    public boolean isWindowDismiss() {
        return floatView == null;
    }
}
