/*
 * Fills the nine TextView fields of an AllVisaViewHolder from the visa row view and releases them
 * in unbind. ButterKnife.bind in the holder's constructor creates it with the holder and the row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AllOrderListAdapter$AllVisaViewHolder_ViewBinding implements Unbinder {
  private AllOrderListAdapter.AllVisaViewHolder target;

  public AllOrderListAdapter$AllVisaViewHolder_ViewBinding(
      AllOrderListAdapter.AllVisaViewHolder target, View source) {
    this.target = target;

    // Each id must exist in item_adapter_allorderlist_visa as a TextView, otherwise
    // IllegalStateException is thrown with the quoted field name while the holder is being built.
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.orderNumberTv, "field 'orderNumberTv'", TextView.class);
    target.tourNameTv = Utils.findRequiredViewAsType(source, R.id.tourNameTv, "field 'tourNameTv'", TextView.class);
    target.tvAirPrice = Utils.findRequiredViewAsType(source, R.id.tv_air_price, "field 'tvAirPrice'", TextView.class);
    target.tourCategrayTv = Utils.findRequiredViewAsType(source, R.id.tourCategrayTv, "field 'tourCategrayTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    // The button fields keep the same names as their ids: cancelOrderTv, refundTv and payTv.
    target.cancelOrderTv = Utils.findRequiredViewAsType(source, R.id.cancelOrderTv, "field 'cancelOrderTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refundTv, "field 'refundTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.payTv, "field 'payTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderListAdapter.AllVisaViewHolder target = this.target;
    // target doubles as the "already unbound" flag: it is null after the first call, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusTv = null;
    target.orderNumberTv = null;
    target.tourNameTv = null;
    target.tvAirPrice = null;
    target.tourCategrayTv = null;
    target.startTimeTv = null;
    target.cancelOrderTv = null;
    target.refundTv = null;
    target.payTv = null;
  }
}
