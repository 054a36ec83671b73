/*
 * Tints a title bar with one fixed RGB colour whose alpha follows the vertical scroll offset, and
 * shows its tvTitle once content has scrolled. Only vertical nested scrolls are accepted.
 * onNestedPreScroll then reads the target's scrollY before each step and uses it as the alpha,
 * clamped at 255.
 */
package cn.com.garbera.mrm.mvp.behavior;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galnovex.ykly.R;

/**
 * 绑定ScrollView或者ListView或者RecyclerView,其他View跟这个滑动而滑动
 *
 */
public class AlphaTitleBehavior extends CoordinatorLayout.Behavior<View> {

    private static final String TAG = "AlphaBehavior测试";

    public AlphaTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        int scrollY = target.getScrollY();
        // tvTitle may be absent from child, so each use below is null-checked.
        TextView tvTitle = child.findViewById(R.id.tvTitle);
        if (scrollY >= 0 && scrollY <= 255) {
            // The bar is cleared at offset 0 only while dy is negative. With scrollY 0 and dy zero
            // or positive, neither inner branch runs, so the bar keeps its previous colour and
            // title state.
            if (scrollY == 0 && dy < 0) {//回到顶部时背景全透明并隐藏标题
                child.setBackgroundColor(Color.argb(0, 0xd1, 0x1a, 0xab));
                if(tvTitle!=null)
                    tvTitle.setVisibility(View.INVISIBLE);
            }else{
                if(scrollY>0){
                    if(tvTitle!=null)
                        tvTitle.setVisibility(View.VISIBLE);
                    // For scrollY 100 the bar gets alpha 100 of 255, about 39 percent opacity.
                    child.setBackgroundColor(Color.argb(scrollY, 0xd1, 0x1a, 0xab));
                }
            }
        } else if (scrollY > 255) {
            child.setBackgroundColor(Color.argb(255, 0xd1, 0x1a, 0xab));
            if(tvTitle!=null)
                tvTitle.setVisibility(View.VISIBLE);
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
