/*
 * Fades a header view from a drawable background to opaque white, and cross-fades two back-arrow
 * images, as a nested vertical scroll moves. onStartNestedScroll accepts only vertical scrolls, so
 * onNestedPreScroll then runs before each scroll step. It reads the target's scrollY and looks up
 * both arrows by id in the whole CoordinatorLayout, so both ids must exist there or setAlpha
 * throws.
 */
package cn.com.garbera.mrm.mvp.behavior;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garbera.basecoremodel.image.BitmapHelper;

import com.galnovex.ykly.R;

/**
 * 绑定ScrollView或者ListView或者RecyclerView,其他View跟这个滑动而滑动
 */
public class AdmTicketHomePagerTopBehavior extends CoordinatorLayout.Behavior<View> {

    private static final String TAG = "AlphaBehavior测试";

    public AdmTicketHomePagerTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        int scrollY = target.getScrollY();
        ImageView ivBack = coordinatorLayout.findViewById(R.id.iv_back);
        ImageView ivBack1 = coordinatorLayout.findViewById(R.id.iv_back1);
        LinearLayout ll_lay = coordinatorLayout.findViewById(R.id.ll_lay);
        // Offsets 0 to 255 map straight to an 8-bit alpha; larger offsets are clamped to opaque in
        // the branch below.
        if (scrollY >= 0 && scrollY <= 255) {
            if (scrollY <= 30) {//属于渐变临界区域
                BitmapHelper.setAndRecycleBackground(child,R.drawable.shape_bg_hotel_detail_title);
                ivBack1.setAlpha(0f);
                ivBack.setAlpha(1f);
            } else {
                // For scrollY 128, alpha1 is 127, so ivBack gets about 0.50 and ivBack1 about
                // 0.50; at 255 ivBack is fully hidden and ivBack1 fully shown.
                final int alpha1 = 255 - scrollY;
                ivBack1.setAlpha(1f - ((float) alpha1 / 255));
                ivBack.setAlpha(((float) alpha1 / 255));

                child.setBackgroundColor(Color.argb(scrollY, 0xff, 0xff, 0xff));
            }
        } else if (scrollY > 255) {
            // Past 255 the fade is finished: only ivBack1 shows, on a solid white bar.
            ivBack1.setAlpha(1f);
            ivBack.setAlpha(0f);
            child.setBackgroundColor(Color.argb(255, 0xff, 0xff, 0xff));
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            return true;
        } else {
            return false;
        }
    }


}
