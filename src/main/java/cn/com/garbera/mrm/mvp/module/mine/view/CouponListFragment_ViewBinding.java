/*
 * Assigns CouponListFragment's list, refresh layout, no-data container and tip text from the
 * fragment's inflated view, using ButterKnife's Utils lookups. Those lookups throw if an id is
 * missing or a view has the wrong type. No click listeners are set, and unbind nulls the four
 * fields and throws if called again.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class CouponListFragment_ViewBinding implements Unbinder {
    private CouponListFragment target;

    /**
     * Unlike the activity bindings, there is no decor-view constructor, so the caller must pass
     * the fragment's root view as source.
     */
    public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.srl = null;
        target.llNoData = null;
        target.tvTips = null;
    }
}
