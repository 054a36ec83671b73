/*
 * Header for the SmartRefresh layout that inflates a layout holding a Lottie animation view.
 * onStateChanged acts on a single state, ReleaseToRefresh, by making that view visible; the other
 * listed states and the default branch do nothing, and no branch hides it again.
 */
package cn.com.garbera.mrm.mvp.weight.smartrefresh;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.galnovex.ykly.R;

/**
 * 功能描述： 下拉刷新-熊猫头部 <p>
 */
public class RefreshPandaHeader extends InternalAbstract implements RefreshHeader {
    private ConstraintLayout primary;
    private LottieAnimationView header;

    public RefreshPandaHeader(Context context) {
        this(context,null);
    }

    public RefreshPandaHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshPandaHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root places the layout inside the header, so header and primary
        // are found among its children.
        View view = View.inflate(context, R.layout.view_header_panda_refresh, this);
        header = view.findViewById(R.id.header);
        primary = view.findViewById(R.id.primary);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                break;
            case PullDownCanceled:
                break;
            case PullDownToRefresh:
                break;
            case ReleaseToRefresh:
                // The only place this class changes the animation view; once shown here, later
                // states such as Refreshing or None leave it visible.
                header.setVisibility(VISIBLE);
                break;
            case Refreshing:
                break;
            default:
                break;
        }
    }
}
