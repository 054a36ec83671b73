/*
 * Binds the fourteen view fields of a TrainOrderListAdapter.AvatarViewHolder to views found by id
 * in an order row, and releases them again. The constructor does every lookup at once and writes
 * straight into the holder's package-private fields. It keeps the holder so that unbind can later
 * null the same fields. unbind may run only once per binding, because a second call finds the
 * stored holder already cleared and throws.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainOrderListAdapter$AvatarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private TrainOrderListAdapter.AvatarViewHolder target;

  public TrainOrderListAdapter$AvatarViewHolder_ViewBinding(TrainOrderListAdapter.AvatarViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the id is absent from source, or the view is not of the given
    // class, Utils throws an exception whose message includes the quoted field description. So the
    // row layout must contain all fourteen ids, each with a matching view type.
    target.allOrderType = Utils.findRequiredViewAsType(source, R.id.all_order_type, "field 'allOrderType'", TextView.class);
    target.allOrderNumber = Utils.findRequiredViewAsType(source, R.id.all_order_number, "field 'allOrderNumber'", TextView.class);
    target.itemAllOrderStartDate = Utils.findRequiredViewAsType(source, R.id.item_all_order_start_date, "field 'itemAllOrderStartDate'", TextView.class);
    target.itemAllOrderStartTime = Utils.findRequiredViewAsType(source, R.id.item_all_order_start_time, "field 'itemAllOrderStartTime'", TextView.class);
    target.itemAllOrderTrainNumber = Utils.findRequiredViewAsType(source, R.id.item_all_order_train_number, "field 'itemAllOrderTrainNumber'", TextView.class);
    target.allOrderTime = Utils.findRequiredViewAsType(source, R.id.all_order_time, "field 'allOrderTime'", TextView.class);
    target.allOrderCity = Utils.findRequiredViewAsType(source, R.id.all_order_city, "field 'allOrderCity'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.payAllOrderCity = Utils.findRequiredViewAsType(source, R.id.pay_all_order_city, "field 'payAllOrderCity'", TextView.class);
    target.allOrderPrice = Utils.findRequiredViewAsType(source, R.id.all_order_price, "field 'allOrderPrice'", TextView.class);
    target.orderAllGoPay = Utils.findRequiredViewAsType(source, R.id.order_all_gopay, "field 'orderAllGoPay'", TextView.class);
    target.orderAllCancel = Utils.findRequiredViewAsType(source, R.id.order_all_cancel, "field 'orderAllCancel'", TextView.class);
    target.typeSuccess = Utils.findRequiredViewAsType(source, R.id.type_success, "field 'typeSuccess'", LinearLayout.class);
    target.orderAllNoPayment = Utils.findRequiredViewAsType(source, R.id.order_all_no_payment, "field 'orderAllNoPayment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrainOrderListAdapter.AvatarViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so the holder's views are released
    // exactly once and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allOrderType = null;
    target.allOrderNumber = null;
    target.itemAllOrderStartDate = null;
    target.itemAllOrderStartTime = null;
    target.itemAllOrderTrainNumber = null;
    target.allOrderTime = null;
    target.allOrderCity = null;
    target.iv1 = null;
    target.payAllOrderCity = null;
    target.allOrderPrice = null;
    target.orderAllGoPay = null;
    target.orderAllCancel = null;
    target.typeSuccess = null;
    target.orderAllNoPayment = null;
  }
}
