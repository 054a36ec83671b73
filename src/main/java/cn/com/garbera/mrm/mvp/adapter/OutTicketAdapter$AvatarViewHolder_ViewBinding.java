/*
 * Connects the twenty view fields of the train ticket row holder to the views of an inflated row,
 * and releases them again. The constructor resolves every field by id under the given root and
 * remembers the holder. It requires nineteen TextViews and one LinearLayout to exist with those
 * types. unbind clears the same fields in the same order and drops the holder, so calling unbind
 * twice throws.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class OutTicketAdapter$AvatarViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to refuse a
   * second call.
   */
  private OutTicketAdapter.AvatarViewHolder target;

  public OutTicketAdapter$AvatarViewHolder_ViewBinding(OutTicketAdapter.AvatarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is missing from the row or
    // its view is not a TextView, so the row layout needs every id listed here.
    target.itemOutTicketName = Utils.findRequiredViewAsType(source, R.id.item_out_ticket_name, "field 'itemOutTicketName'", TextView.class);
    target.itemOutTicketPrice = Utils.findRequiredViewAsType(source, R.id.item_out_ticket_price, "field 'itemOutTicketPrice'", TextView.class);
    target.itemTrainNumber = Utils.findRequiredViewAsType(source, R.id.item_train_number, "field 'itemTrainNumber'", TextView.class);
    target.itemTrainSeatType = Utils.findRequiredViewAsType(source, R.id.item_train_seat_type, "field 'itemTrainSeatType'", TextView.class);
    target.orderAllApplyRefund = Utils.findRequiredViewAsType(source, R.id.order_all_apply_refund, "field 'orderAllApplyRefund'", TextView.class);
    target.orderAllModify = Utils.findRequiredViewAsType(source, R.id.order_all_modify, "field 'orderAllModify'", TextView.class);
    target.itemTrainId = Utils.findRequiredViewAsType(source, R.id.item_train_id, "field 'itemTrainId'", TextView.class);
    target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.item_train_people_type, "field 'tvPeopleType'", TextView.class);
    // The field name and the id differ here, so a layout edit must keep the order_pick_picket id
    // on the view that shows the pick-up number.
    target.tvTackTicketNo = Utils.findRequiredViewAsType(source, R.id.order_pick_picket, "field 'tvTackTicketNo'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.out_ticket_start_city, "field 'tvStartCity'", TextView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.out_ticket_train_number, "field 'tvTrainNo'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.out_ticket_over_city, "field 'tvToCity'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.out_ticket_start_time, "field 'tvStartTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.out_ticket_over_time, "field 'tvArriveTime'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.order_start_date, "field 'tvStartDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.order_time_consuming, "field 'tvDuration'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.out_ticket_over_date, "field 'tvEndDate'", TextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.out_ticket_pay_success, "field 'tvTicketStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.out_ticket_price, "field 'tvPrice'", TextView.class);
    // The only non-TextView lookup: the order head container, checked as a LinearLayout, whose
    // visibility the adapter toggles per row.
    target.llOrderHead = Utils.findRequiredViewAsType(source, R.id.order_ll_head, "field 'llOrderHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutTicketAdapter.AvatarViewHolder target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row views once the bindings are
    // cleared.
    target.itemOutTicketName = null;
    target.itemOutTicketPrice = null;
    target.itemTrainNumber = null;
    target.itemTrainSeatType = null;
    target.orderAllApplyRefund = null;
    target.orderAllModify = null;
    target.itemTrainId = null;
    target.tvPeopleType = null;
    target.tvTackTicketNo = null;
    target.tvStartCity = null;
    target.tvTrainNo = null;
    target.tvToCity = null;
    target.tvStartTime = null;
    target.tvArriveTime = null;
    target.tvStartDate = null;
    target.tvDuration = null;
    target.tvEndDate = null;
    target.tvTicketStatus = null;
    target.tvPrice = null;
    target.llOrderHead = null;
  }
}
