/*
 * Connects CouponListActivity's title, back icon, description text, tab strip and pager fields to
 * its layout, and sends clicks on the back icon and the description to onViewClicked. A view that
 * is both a field and a click target is looked up once, cast to its field type and kept in
 * ivBackView or tvDescView so that unbind can remove its listener. unbind nulls every field and
 * listener and throws if called a second time.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.basecoremodel.widget.tablayout.SlidingTabLayout;

import com.garbera.pay.R;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;

    private View ivBackView;
    private View tvDescView;

    public CouponListActivity_ViewBinding(CouponListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // findRequiredView throws if the id is missing; castView then throws if the view is not an
        // ImageView, and the message names the field.
        view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.galnovex.ykly.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that come right after one has fired, so a burst
        // of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
        target.tvDesc = Utils.castView(view, com.galnovex.ykly.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        tvDescView = view;
        // The description gets the same debounced routing, although onViewClicked takes no action
        // for it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stl = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.stl, "field 'stl'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CouponListActivity target = this.target;
        // target is nulled first, so calling unbind again throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.tvDesc = null;
        target.stl = null;
        target.viewPager = null;

        // Listeners are removed through the saved views, because the matching fields on target
        // have already been nulled above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvDescView.setOnClickListener(null);
        tvDescView = null;
    }
}
