/*
 * Butter Knife binding for the ticket order list's row holder. The constructor finds each required
 * view in the row and writes it into the holder's fields. unbind clears those fields once and
 * drops the link to the holder.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketOrderListAdapter$TicketsViewHolder_ViewBinding implements Unbinder {
  private AdmissionTicketOrderListAdapter.TicketsViewHolder target;

  public AdmissionTicketOrderListAdapter$TicketsViewHolder_ViewBinding(
      AdmissionTicketOrderListAdapter.TicketsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout. The quoted field
    // text is used in that error message.
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // This id comes from the pay module's R class, not the app's own R like the other ids.
    target.tv_name = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_scenic_name = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tv_scenic_name'", TextView.class);
    target.tv_go_time = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tv_go_time'", TextView.class);
    // The three buttons go into one array in the order button1, button2, button3. onBindViewHolder
    // fills the buttons in this same order from the order's button list.
    target.tv_order_buttons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_button1, "field 'tv_order_buttons'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_button2, "field 'tv_order_buttons'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_button3, "field 'tv_order_buttons'", TextView.class));
  }

  @Override
  public void unbind() {
    AdmissionTicketOrderListAdapter.TicketsViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_create_time = null;
    target.tv_name = null;
    target.tv_order_status = null;
    target.tv_num = null;
    target.tv_money = null;
    target.tv_scenic_name = null;
    target.tv_go_time = null;
    target.tv_order_buttons = null;
  }
}
