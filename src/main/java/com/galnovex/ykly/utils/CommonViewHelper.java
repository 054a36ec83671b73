/*
 * Shows an order's cost breakdown as an overlay inflated into the page's root layout, leaving room
 * at the bottom for the action bar. One shared instance holds at most one overlay and one hide
 * listener at a time, and showing again first removes any earlier overlay. Tapping the mask calls
 * hiddenCommonCostDetail, which notifies the listener only when an overlay was actually removed.
 * onDestroy clears both the overlay and the listener without notifying.
 */
package com.galnovex.ykly.utils;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.com.garbera.mrm.mvp.adapter.CommonCostDetailAdapter;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 订单页的“费用明细”浮层：半透明遮罩 + 底部明细列表，盖在页面底部操作栏之上。
 * 点遮罩关闭，关闭时回调 OnHiddenCostDetailListener
 */
public class CommonViewHelper {

    /**
     * A single shared instance, so every screen that uses the helper shares the overlay and
     * listener fields.
     */
    private static final CommonViewHelper INSTANCE = new CommonViewHelper();

    private View mOverlay;
    private OnHiddenCostDetailListener mOnHiddenCostDetailListener;

    public static CommonViewHelper getInstans() {
        return INSTANCE;
    }

    public interface OnHiddenCostDetailListener {
        void onHiddenChange();
    }

    public void setOnHiddenCostDetailListener(OnHiddenCostDetailListener listener) {
        mOnHiddenCostDetailListener = listener;
    }

    public void showCommonCostDetail(AppCompatActivity activity, List<CommonCostDetailBean> list, int rootLayoutId,
                                     int bottomHeight, float maxHeightRatio) {
        // Overload that wraps the list in a CommonCostDetailAdapter.
        showCommonCostDetail(activity, new CommonCostDetailAdapter(activity, list), rootLayoutId, bottomHeight, maxHeightRatio);
    }

    /**
     * @param rootLayoutId   浮层所在的页面根布局(RelativeLayout / FrameLayout)，其他类型时放在整个内容区
     * @param bottomHeight   浮层下方留给底部操作栏的高度，以 10dp 为单位
     * @param maxHeightRatio 列表最高占屏幕高度的比例，不大于 0 时不限
     */
    public void showCommonCostDetail(AppCompatActivity activity, RecyclerView.Adapter adapter, int rootLayoutId,
                                     int bottomHeight, float maxHeightRatio) {
        // Removing first keeps at most one overlay on screen; this removal does not call the
        // listener.
        removeOverlay();
        View root = activity.findViewById(rootLayoutId);
        // Any other parent type, or an id that is not found (null), falls back to the window's
        // content frame.
        ViewGroup parent = root instanceof RelativeLayout || root instanceof FrameLayout
                ? (ViewGroup) root : (ViewGroup) activity.findViewById(android.R.id.content);
        // Inflating against the parent with attachToRoot false gives the overlay layout params of
        // the parent's type, which are read as margin params below.
        mOverlay = LayoutInflater.from(activity).inflate(R.layout.view_common_cost_detail, parent, false);
        RecyclerView rv = mOverlay.findViewById(R.id.rv_cost_detail);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // To cap the list, it is measured at full screen width with unlimited height and fixed to
        // the cap if taller; for example, a 2000 px screen with ratio 0.5 caps it at 1000 px.
        if (maxHeightRatio > 0) {
            int maxHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * maxHeightRatio);
            rv.measure(View.MeasureSpec.makeMeasureSpec(activity.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (rv.getMeasuredHeight() > maxHeight) {
                rv.getLayoutParams().height = maxHeight;
            }
        }
        mOverlay.findViewById(R.id.v_cost_detail_mask).setOnClickListener(v -> hiddenCommonCostDetail());
        // bottomHeight counts steps of 10 dp; for example, 5 on a density 3.0 screen gives 5 × 10
        // × 3 = 150 px, and negative input is clamped to 0.
        int bottom = (int) (bottomHeight * 10 * activity.getResources().getDisplayMetrics().density);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mOverlay.getLayoutParams();
        lp.bottomMargin = Math.max(0, bottom);
        parent.addView(mOverlay, lp);
    }

    /**
     * Returns true only when an attached overlay was removed; a detached reference is dropped but
     * reported as false.
     */
    private boolean removeOverlay() {
        if (mOverlay != null && mOverlay.getParent() != null) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
            mOverlay = null;
            return true;
        }
        mOverlay = null;
        return false;
    }

    public void hiddenCommonCostDetail() {
        // The listener fires only when an overlay was really removed, so calling this with nothing
        // shown does nothing.
        if (removeOverlay() && mOnHiddenCostDetailListener != null) {
            mOnHiddenCostDetailListener.onHiddenChange();
        }
    }

    public boolean isShow() {
        return mOverlay != null && mOverlay.getParent() != null;
    }

    /**
     * 页面销毁时调用：去掉浮层和监听，不再持有页面
     */
    public void onDestroy() {
        removeOverlay();
        mOnHiddenCostDetailListener = null;
    }
}
