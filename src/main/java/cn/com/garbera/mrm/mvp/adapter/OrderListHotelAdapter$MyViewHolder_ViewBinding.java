/*
 * Connects each TextView field of the hotel order row holder to its view in an inflated row, and
 * releases them again. The constructor looks up every field by id under the given root view, so
 * the row layout must contain all nine ids as TextViews. unbind then clears the same fields and
 * forgets the holder, so a second unbind is rejected.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class OrderListHotelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderListHotelAdapter.MyViewHolder target;

  public OrderListHotelAdapter$MyViewHolder_ViewBinding(OrderListHotelAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from the row or its
    // view is not a TextView.
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'mOrderStatusTv'", TextView.class);
    target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.orderNumberTv, "field 'mOrderNumberTv'", TextView.class);
    target.mHotelName = Utils.findRequiredViewAsType(source, R.id.tvHotelName, "field 'mHotelName'", TextView.class);
    target.mTvAirPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvAirPrice'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTourCategrayTv = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTourCategrayTv'", TextView.class);
    target.mCancelOrderTv = Utils.findRequiredViewAsType(source, R.id.cancelOrderTv, "field 'mCancelOrderTv'", TextView.class);
    target.mRefundTv = Utils.findRequiredViewAsType(source, R.id.refundTv, "field 'mRefundTv'", TextView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.payTv, "field 'mPayTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListHotelAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatusTv = null;
    target.mOrderNumberTv = null;
    target.mHotelName = null;
    target.mTvAirPrice = null;
    target.mTvDate = null;
    target.mTourCategrayTv = null;
    target.mCancelOrderTv = null;
    target.mRefundTv = null;
    target.mPayTv = null;
  }
}
