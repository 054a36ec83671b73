/*
 * Watches the decor view's visible window frame on every global layout and turns large height
 * changes into keyboard show and hide callbacks. The first layout only records a baseline. After
 * that, the baseline moves only when a change passes the 200 px threshold, so smaller shifts add
 * up against it.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示/隐藏监听：根布局可见高度变化超过 200px 时视为键盘弹出或收起，回调高度变化量
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private int rootViewVisibleHeight;

    private SoftKeyBoardListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // Example: a baseline of 1920 and a visible height of 1100 report keyBoardShow(820)
            // and make 1100 the new baseline.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance is not returned; the registered layout listener holds it along with its
        // baseline.
        new SoftKeyBoardListener(activity, listener);
    }
}
