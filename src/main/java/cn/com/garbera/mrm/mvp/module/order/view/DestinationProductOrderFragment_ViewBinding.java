/*
 * Finds the order list fragment's six views in its layout, stores them in the fragment's fields,
 * and clears them again on unbind. The fragment triggers this through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class DestinationProductOrderFragment_ViewBinding implements Unbinder {
  private DestinationProductOrderFragment target;

  public DestinationProductOrderFragment_ViewBinding(DestinationProductOrderFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source. The AsType forms also cast to the given
    // class.
    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'mRvProductList'", RecyclerView.class);
    // view_title_line uses an id from com.garbera.pay.R, not the app's R.
    target.view_title_line = Utils.findRequiredView(source, com.garbera.pay.R.id.view_title_line, "field 'view_title_line'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.llEmptyCart = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'llEmptyCart'", LinearLayout.class);
    target.tv_empty_text = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tv_empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationProductOrderFragment target = this.target;
    // Unbinding twice throws, since target is nulled the first time. No listeners are attached
    // here, so unbind only clears fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProductList = null;
    target.view_title_line = null;
    target.mRefreshLayout = null;
    target.scrollview = null;
    target.llEmptyCart = null;
    target.tv_empty_text = null;
  }
}
