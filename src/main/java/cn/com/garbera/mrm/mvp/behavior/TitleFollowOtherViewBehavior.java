/*
 * Fades a title bar to white, and cross-fades its two back arrows, as an AppBarLayout in the same
 * CoordinatorLayout moves. layoutDependsOn ties the child to any AppBarLayout, so
 * onDependentViewChanged runs whenever that bar changes. It turns the bar's upward offset into an
 * alpha from 0 to 255.
 */
package cn.com.garbera.mrm.mvp.behavior;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.utils.MLog;

import com.galnovex.ykly.R;

/**
 * 标题栏渐变
 *
 */
public class TitleFollowOtherViewBehavior extends CoordinatorLayout.Behavior<View> {

    private static final String TAG="AlphaBehavior测试";
    public TitleFollowOtherViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the behaviour be created without a Context or attributes.
     */
    public TitleFollowOtherViewBehavior() {

    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // getY turns negative once the AppBarLayout has moved up, so negating it gives the
        // distance moved; getY -100 gives 100.
        float distance = -dependency.getY();
        MLog.e("距离", distance);
        ImageView ivBack = child.findViewById(R.id.iv_back);
        ImageView ivBack1 = child.findViewById(R.id.iv_back1);

        if (distance >= 0 && distance <= 255) {
            if (distance <= 30) {//属于渐变临界区域
                BitmapHelper.setAndRecycleBackground(child,R.drawable.shape_bg_hotel_detail_title);
                ivBack1.setAlpha(0f);
                ivBack.setAlpha(1f);
            } else {
                // For distance 100, alpha1 is 155/255, about 0.61. ivBack stays mostly visible,
                // and the white background gets alpha 100 once the int cast drops any fraction.
                final float alpha1 = (255 - distance) / 255;
                ivBack1.setAlpha(1f - alpha1);
                ivBack.setAlpha(alpha1);

                child.setBackgroundColor(Color.argb((int) distance, 0xff, 0xff, 0xff));
            }
        } else if (distance > 255) {
            ivBack1.setAlpha(1f);
            ivBack.setAlpha(0f);
            child.setBackgroundColor(Color.argb(255, 0xff, 0xff, 0xff));
        }
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
       return dependency instanceof AppBarLayout;
    }
}
