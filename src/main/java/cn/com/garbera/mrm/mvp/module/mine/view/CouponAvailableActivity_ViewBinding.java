/*
 * Connects CouponAvailableActivity's view fields and its back-icon click to the layout views using
 * ButterKnife's Utils helpers, and unbind undoes this. The constructor finds each view by id
 * inside the source view and writes it straight into the activity's package-visible fields, so
 * those fields cannot be private. unbind clears them and can be called only once.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class CouponAvailableActivity_ViewBinding implements Unbinder {
    private CouponAvailableActivity target;

    private View ivBackView;

    public CouponAvailableActivity_ViewBinding(CouponAvailableActivity target) {
        // Without an explicit source view, the lookup runs over the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CouponAvailableActivity_ViewBinding(final CouponAvailableActivity target, View source) {
        this.target = target;

        target.llNoData = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.iv_shadow = Utils.findRequiredView(source, R.id.iv_shadow, "field 'iv_shadow'");
        View view;
        // findRequiredView throws if the id is missing. The debouncing listener ignores further
        // clicks briefly after one fires, which keeps a quick double tap from calling onClick
        // twice.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponAvailableActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoData = null;
        target.srl = null;
        target.rvContent = null;
        target.nestedscrollview = null;
        target.iv_shadow = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
