/*
 * Shrinks an activity's content frame while the soft keyboard is open and restores it when the
 * keyboard closes. assistActivity attaches a global layout listener to android.R.id.content. On
 * each layout pass the listener measures the window's visible height. When that height has
 * changed, it compares it with the root view height to decide whether the keyboard is showing. The
 * instance is referenced only by that listener, and the constructor also paints the content
 * background.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cn.com.garbera.basecoremodel.utils.ResUtil;

import com.galnovex.ykly.R;

public class SoftHideKeyBoardUtil {


    private boolean isfirst = true;
    private int statusBarHeight;
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always resizes.
     */
    private int usableHeightPrevious;
    /**
     * Content height from the first layout pass, restored whenever the keyboard is judged hidden.
     */
    private int contentHeight;
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * Each call adds another layout listener to the same frame, so one call per activity is
     * enough.
     */
    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        statusBarHeight = getStatusBarHeight(activity);
        mChildOfContent = content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (isfirst) {
                    contentHeight = mChildOfContent.getHeight();
                    isfirst = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
        //设置整个布局的背景颜色
        mChildOfContent.setBackgroundColor(ResUtil.getColor(R.color.bg_color_f7f7f7));
    }

    /**
     * 重新调整跟布局的高度
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap over a quarter of the root height counts as the keyboard. With a 1920 px root
            // and 1000 px visible, the gap is 920 > 480, so the height becomes 1000 plus the
            // status bar height on KitKat and up.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }

            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 计算mChildOfContent可见区域高度
     *
     * @return
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * 获取statusBar高度
     *
     * @param context
     * @return
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the dimension is absent, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = resources.getDimensionPixelSize(resourceId);
        return result;
    }

}
