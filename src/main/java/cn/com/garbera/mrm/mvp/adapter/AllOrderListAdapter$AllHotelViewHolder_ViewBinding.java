/*
 * Binds the nine TextViews of an AllHotelViewHolder from its inflated row and clears them again in
 * unbind. ButterKnife.bind in the holder's constructor creates this object with the holder and its
 * row view.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AllOrderListAdapter$AllHotelViewHolder_ViewBinding implements Unbinder {
  private AllOrderListAdapter.AllHotelViewHolder target;

  public AllOrderListAdapter$AllHotelViewHolder_ViewBinding(
      AllOrderListAdapter.AllHotelViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws
    // IllegalStateException naming the quoted field. The hotel row layout must therefore define
    // all nine ids.
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.orderNumberTv, "field 'orderNumberTv'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tvHotelName, "field 'tvHotelName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // The three button fields read the ids cancelOrderTv, refundTv and payTv, which differ from
    // the field names.
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.cancelOrderTv, "field 'btnCancelOrder'", TextView.class);
    target.btnRefund = Utils.findRequiredViewAsType(source, R.id.refundTv, "field 'btnRefund'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.payTv, "field 'btnPay'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderListAdapter.AllHotelViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusTv = null;
    target.orderNumberTv = null;
    target.tvHotelName = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tvInfo = null;
    target.btnCancelOrder = null;
    target.btnRefund = null;
    target.btnPay = null;
  }
}
