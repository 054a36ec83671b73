/*
 * Footer for the SmartRefresh layout that inflates a layout with an ImageView and otherwise does
 * almost nothing: its state, move, release, drag and animation callbacks are all empty. Its one
 * active effect is in onInitialized, where it turns off automatic load-more on the refresh layout
 * that hosts it. It reports the Translate spinner style, returns 0 from onFinish and answers false
 * for no-more-data and horizontal drag support.
 */
package cn.com.garbera.mrm.mvp.weight.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.galnovex.ykly.R;

/**
 * Extends LinearLayout and implements RefreshFooter directly, so it supplies every callback itself
 * and getView returns this view.
 */
public class PandaFooter extends LinearLayout implements RefreshFooter {
    /**
     * 小熊猫动画
     */
    ImageView mImage;

    public PandaFooter(Context context) {
        this(context, null);
    }

    public PandaFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PandaFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this layout; mImage is the view with id iv_refresh_footer, and nothing in
        // this class changes it after the lookup.
        View view = View.inflate(context, R.layout.view_panda_footer, this);
        mImage = view.findViewById(R.id.iv_refresh_footer);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the refresh layout that this footer does not handle the
        // no-more-data state.
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Every branch is empty, so state changes have no visible effect on this footer.
        switch (newState) {
            case None:
                break;
            case Loading:
            case LoadReleased:
                break;
            case Refreshing:
                break;
            default:
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 0 whether loading succeeded or not.
        return 0;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        // Turns off auto load-more on the layout obtained from the kernel; this is the only
        // setting this footer changes on its host.
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
