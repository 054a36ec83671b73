/*
 * Binds the seven TextViews and the button LinearLayout of an AllLineViewHolder from its row view
 * and releases them in unbind. It is created by ButterKnife.bind from the holder's constructor.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

/**
 * Fills AllLineViewHolder's fields. tvTitle is looked up by an id from com.garbera.pay.R and the
 * rest from the app's R; the layout must define both.
 */
public class AllOrderListAdapter$AllLineViewHolder_ViewBinding implements Unbinder {
  private AllOrderListAdapter.AllLineViewHolder target;

  public AllOrderListAdapter$AllLineViewHolder_ViewBinding(
      AllOrderListAdapter.AllLineViewHolder target, View source) {
    this.target = target;

    // Any absent id or wrong view class throws IllegalStateException with the quoted field name. A
    // row layout lacking one of these ids therefore fails when the holder is built, not when it is
    // bound.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvTourFlag = Utils.findRequiredViewAsType(source, R.id.tv_tour_flag, "field 'tvTourFlag'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvTripTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_time, "field 'tvTripTime'", TextView.class);
    // llButtonContainer must be a LinearLayout because the adapter adds buttons carrying
    // LinearLayout.LayoutParams into it.
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllOrderListAdapter.AllLineViewHolder target = this.target;
    // target is cleared before the fields, so a repeated call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvTourFlag = null;
    target.tvOrderStatus = null;
    target.tvTitle = null;
    target.tvStartCity = null;
    target.tvTripTime = null;
    target.llButtonContainer = null;
  }
}
