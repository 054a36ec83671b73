/*
 * Footer for the SmartRefresh layout that inflates a layout holding a Lottie animation view and
 * toggles that view's visibility. setNoMoreData records the flag, hiding the animation when there
 * is no more data and showing it again when the flag is cleared. While the flag is set,
 * onStateChanged returns early, so loading states cannot make the hidden animation reappear.
 */
package cn.com.garbera.mrm.mvp.weight.smartrefresh;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.galnovex.ykly.R;

/**
 * 功能描述： 上拉加载更多-三个点 <p>
 */
public class LoadMoreThreePointFooter extends InternalAbstract implements RefreshFooter {
    private ConstraintLayout primary;
    private LottieAnimationView footer;
    private boolean mNoMoreData = false;

    boolean isIn = false;

    public LoadMoreThreePointFooter(Context context) {
        this(context,null);
    }

    public LoadMoreThreePointFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreThreePointFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root adds the layout's views to this footer, so the lookups below
        // search inside it.
        View view = View.inflate(context, R.layout.view_load_more_three_point_footer, this);
        footer = view.findViewById(R.id.footer);
        primary = view.findViewById(R.id.primary);
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View footer = this.footer;
        if(mNoMoreData){
            return;
        }
        switch (newState) {
            // Each handled state only makes the animation visible; any other state leaves it as it
            // is.
            case None:
                footer.setVisibility(VISIBLE);
                break;
            case Loading:
            case LoadReleased:
                footer.setVisibility(VISIBLE);
                break;
            case Refreshing:
                footer.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change, so repeated calls with the same flag do nothing.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                footer.setVisibility(GONE);
            } else {
                footer.setVisibility(VISIBLE);
            }
        }
        // Returns true whether or not the flag changed.
        return true;
    }
}
