/*
 * Connects a ProductMonthListAdapter.ItemViewHolder to its row layout. The constructor finds the
 * month text, price text and divider line by ID, checks their types and stores them in the holder.
 * unbind clears those fields, and it may run only once for each binding.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductMonthListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductMonthListAdapter.ItemViewHolder target;

  @UiThread
  public ProductMonthListAdapter$ItemViewHolder_ViewBinding(ProductMonthListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The divider is looked up as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_travel_month, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMonthListAdapter.ItemViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here rather than clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.tv_price = null;
    target.viewLine = null;
  }
}
