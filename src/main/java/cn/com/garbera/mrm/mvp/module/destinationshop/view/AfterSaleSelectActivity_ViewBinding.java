/*
 * Connects AfterSaleSelectActivity's seven view fields to views in its layout by id, and nulls
 * them again on unbind. It sets no listeners, because the activity attaches its own in initData.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AfterSaleSelectActivity_ViewBinding implements Unbinder {
    private AfterSaleSelectActivity target;

    @UiThread
    public AfterSaleSelectActivity_ViewBinding(AfterSaleSelectActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleSelectActivity_ViewBinding(AfterSaleSelectActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested type, so a
        // layout mismatch shows up at bind time.
        target.mAfterSaleImage = Utils.findRequiredViewAsType(source, R.id.after_sale_icon, "field 'mAfterSaleImage'", ImageView.class);
        target.mAfterSaleName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'mAfterSaleName'", TextView.class);
        target.mCommoditySpecification = Utils.findRequiredViewAsType(source, R.id.commodity_specification, "field 'mCommoditySpecification'", TextView.class);
        target.mMoneyLayout = Utils.findRequiredViewAsType(source, R.id.return_money_layout, "field 'mMoneyLayout'", ConstraintLayout.class);
        target.mSalesLayout = Utils.findRequiredViewAsType(source, R.id.return_sales_layout, "field 'mSalesLayout'", ConstraintLayout.class);
        // The back and title views use title-bar ids from a separate R class.
        target.mBack = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.iv_title_back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleSelectActivity target = this.target;

        // target doubles as the bound flag: null means unbind already ran, and a second call
        // throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAfterSaleImage = null;
        target.mAfterSaleName = null;
        target.mCommoditySpecification = null;
        target.mMoneyLayout = null;
        target.mSalesLayout = null;
        target.mBack = null;
        target.mTitle = null;
    }
}
