/*
 * Turns a transparent title bar white while the back-arrow tint and title text shift from white to
 * dark grey, following the vertical scroll offset. Only vertical nested scrolls are accepted.
 * onNestedPreScroll then reads the target's scrollY before each step, derives the colours and
 * applies them to whichever views are present.
 */
package cn.com.garbera.mrm.mvp.behavior;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.ykly.R;

/**
 * 透明到白色的过渡
 */
public class Translucent2WhiteBehavior extends CoordinatorLayout.Behavior<View> {

    private static final String TAG = Translucent2WhiteBehavior.class.getSimpleName();

    public Translucent2WhiteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        int scrollY = target.getScrollY();
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        ImageView ivBack = child.findViewById(R.id.iv_back);
        ImageView ivBackBlack = child.findViewById(R.id.iv_back_black);

        // These defaults stay in force when scrollY is negative: white arrow tint, white title
        // text and a fully transparent bar.
        int backColor = Color.argb(255, 0xff, 0xff, 0xff);
        int titleTextColor = Color.argb(255, 0xff, 0xff, 0xff);
        int shareTextColor = Color.argb(255, 0xff, 0xff, 0xff);
        int titleBg = Color.argb(0, 0xff, 0xff, 0xff);
        int shareBg = Color.argb(255, 0xff, 0xff, 0xff);
        if (scrollY >= 0 && scrollY <= 255) {
            // For scrollY 51, percent is 0.2. The title blends to about 214 per channel (255*0.8 +
            // 51*0.2), the arrow tint is 0x333333 at alpha 51, and the bar is white at alpha 51.
            float percent = (float) (scrollY * 1.00) / 255;
            backColor = Color.argb(scrollY, 0x33, 0x33, 0x33);
            titleTextColor = ColorUtils.blendARGB(0xffffffff, Color.argb(255,0x33, 0x33, 0x33), percent);
            shareTextColor = ColorUtils.blendARGB(0xffffffff, Color.argb(255,0x33, 0x33, 0x33), percent);
            titleBg = Color.argb(scrollY, 0xff, 0xff, 0xff);
        } else if (scrollY > 255) {
            backColor = Color.argb(255, 0x33, 0x33, 0x33);
            // A blend ratio of 1 yields exactly the second colour, opaque 0x333333.
            titleTextColor = ColorUtils.blendARGB(0xffffffff, Color.argb(255,0x33, 0x33, 0x33),1);
            shareTextColor = ColorUtils.blendARGB(0xffffffff, Color.argb(255,0x33, 0x33, 0x33), 1);
            titleBg = Color.argb(255, 0xff, 0xff, 0xff);
        }

        // Each view is optional in the child layout, so each is null-checked before use.
        if (ivBack != null) {
            ivBack.setColorFilter(backColor);
        }
        if (tvTitle != null) {
            tvTitle.setTextColor(titleTextColor);
        }
        if (child != null) {
            child.setBackgroundColor(titleBg);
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
