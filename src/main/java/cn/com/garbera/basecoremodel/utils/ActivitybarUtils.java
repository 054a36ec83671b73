/*
 * Keeps the first child of a content view sized so that it ends at the bottom of the window's
 * visible area, which stops a navigation bar from covering it. assistActivity builds an instance,
 * and the constructor registers it as a global-layout listener on the content view. On each layout
 * pass the instance measures the visible frame and resizes the child only when the usable height
 * has changed. A separate static check reads the system's navigation-bar configuration flag.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 有虚拟导航栏时让页面内容止于可见区域底部，避免被导航栏遮挡
 */
public class ActivitybarUtils {
    private final View mContent;
    /**
     * Last height applied to the child. It starts at 0, so the first positive measurement always
     * triggers a resize.
     */
    private int usableHeightPrevious;

    private ActivitybarUtils(View content) {
        mContent = content;
        // The view tree observer holds the listener, and through it this instance, and the
        // listener is never removed. Each call to assistActivity on the same view therefore adds
        // another listener.
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    /**
     * content 一般为 android.R.id.content；为 null 时不处理
     */
    public static void assistActivity(View content) {
        if (content == null) {
            return;
        }
        new ActivitybarUtils(content);
    }

    /**
     * 可见区域底部变化时，把页面根布局的高度设为从内容顶部到可见区域底部的距离
     */
    private void possiblyResizeChildOfContent() {
        if (!(mContent instanceof ViewGroup) || ((ViewGroup) mContent).getChildCount() == 0) {
            return;
        }
        Rect r = new Rect();
        mContent.getWindowVisibleDisplayFrame(r);
        int[] location = new int[2];
        mContent.getLocationOnScreen(location);
        // Usable height runs from the content's top on screen to the bottom of the visible frame.
        // For example, a frame bottom of 2200 with a top of 80 gives 2120.
        int usableHeightNow = r.bottom - location[1];
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            View child = ((ViewGroup) mContent).getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // A fixed pixel height replaces whatever height the child's layout params had before,
            // such as match_parent.
            params.height = usableHeightNow;
            child.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 系统配置是否显示虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // Looks up a framework boolean resource by name. A result of 0 means the resource is
        // absent, which is treated as no navigation bar.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }
}
