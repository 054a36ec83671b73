/*
 * ButterKnife binding for the fee sub-view: the constructor looks up the four list and title views
 * in the inflated source and writes them into the target's fields, and unbind releases them.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductFeeInfoSubView_ViewBinding implements Unbinder {
  private ProductFeeInfoSubView target;

  @UiThread
  public ProductFeeInfoSubView_ViewBinding(ProductFeeInfoSubView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error message.
    target.rvPriceIncluded = Utils.findRequiredViewAsType(source, R.id.rv_price_explanation, "field 'rvPriceIncluded'", RecyclerView.class);
    target.rvPriceNotIncluded = Utils.findRequiredViewAsType(source, R.id.rv_price_notIncluded, "field 'rvPriceNotIncluded'", RecyclerView.class);
    target.llPriceInclude = Utils.findRequiredViewAsType(source, R.id.ll_price_include_title, "field 'llPriceInclude'", LinearLayout.class);
    target.llPriceNotInclude = Utils.findRequiredViewAsType(source, R.id.ll_price_notinclude_title, "field 'llPriceNotInclude'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFeeInfoSubView target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPriceIncluded = null;
    target.rvPriceNotIncluded = null;
    target.llPriceInclude = null;
    target.llPriceNotInclude = null;
  }
}
