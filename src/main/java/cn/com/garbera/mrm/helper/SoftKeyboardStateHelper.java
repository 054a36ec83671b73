/*
 * Reports soft keyboard show and hide for an activity by watching the decor view's visible window
 * frame on every global layout pass. The first pass only records a baseline height, and later
 * passes compare against it. Only a change larger than KEYBOARD_MIN_HEIGHT fires a callback and
 * moves the baseline, so small resizes are ignored.
 */
package cn.com.garbera.mrm.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起：根布局可见区域高度明显变小视为键盘弹出，恢复视为收起
 */
public class SoftKeyboardStateHelper {

    /**
     * 可见区域高度变化超过该值（px）才算键盘状态改变
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * Each call registers one more global layout listener on the decor view, and none is removed
     * here.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int rootViewVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: baseline 1920 and visible 1100 give a drop of 820, above 200, so
                // keyBoardShow(820) runs and the baseline becomes 1100; a drop of only 150 calls
                // nothing and keeps the baseline.
                if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }
}
