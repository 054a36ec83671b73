/*
 * Links the fragment's view fields to views in the inflated layout by id and clears them again on
 * unbind. Each lookup is required, so a missing id or a wrong view type throws
 * IllegalStateException during binding instead of leaving a null field.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class DestinationRefundOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to tell whether the bindings are
   * still live.
   */
  private DestinationRefundOrderFragment target;

  @UiThread
  public DestinationRefundOrderFragment_ViewBinding(DestinationRefundOrderFragment target,
      View source) {
    this.target = target;

    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'mRvProductList'", RecyclerView.class);
    // This id comes from com.garbera.pay.R, not the app's R. The layout must still contain it.
    target.view_title_line = Utils.findRequiredView(source, com.garbera.pay.R.id.view_title_line, "field 'view_title_line'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.llEmptyCart = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'llEmptyCart'", LinearLayout.class);
    target.tv_empty_text = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tv_empty_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationRefundOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mRvProductList = null;
    target.view_title_line = null;
    target.mRefreshLayout = null;
    target.scrollview = null;
    target.llEmptyCart = null;
    target.tv_empty_text = null;
  }
}
