/*
 * Limits the measured height of a NestedScrollView to at most half the screen height, while
 * leaving the width spec unchanged. Screen size comes from the default display of the Activity
 * passed to the constructor.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

public class HeightScrollview extends NestedScrollView {

    /**
     * Set by every constructor and read only in onMeasure, where it must be an Activity.
     */
    private Context ctx;

    public HeightScrollview(Context context) {
        super(context);
        this.ctx = context;
    }

    public HeightScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
    }

    public HeightScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ctx = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // If ctx is not an Activity, the cast throws. The catch prints the trace and the
            // parent's original height spec is used, with no limit.
            Display display = ((Activity)ctx).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
            DisplayMetrics d = new DisplayMetrics();
            display.getMetrics(d);
            // 宽度不变，高度最多为屏幕高度的一半
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(d.heightPixels / 2, View.MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs in both cases. For a 1920-pixel-high screen, the content is measured AT_MOST 960,
        // whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
