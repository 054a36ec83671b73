/*
 * Connects the row views of one price entry in the GJ ticket list to its holder. The constructor
 * looks up seven required views by resource ID in the inflated row and assigns each to the
 * matching holder field, and unbind sets them back to null.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirDetailTicketListGJAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AirDetailTicketListGJAdapter.ItemHolder target;

  public AirDetailTicketListGJAdapter$ItemHolder_ViewBinding(AirDetailTicketListGJAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and checked against TextView, so a row layout lacking one of these
    // IDs fails when the holder is created, and the message names the field.
    target.tv_normal_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tv_normal_price'", TextView.class);
    target.tv_child = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tv_child'", TextView.class);
    target.tv_child_price = Utils.findRequiredViewAsType(source, R.id.tv_child_price, "field 'tv_child_price'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_return_change = Utils.findRequiredViewAsType(source, R.id.tv_return_change, "field 'tv_return_change'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_ticket_count = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'tv_ticket_count'", TextView.class);
  }

  @Override
  public void unbind() {
    AirDetailTicketListGJAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_normal_price = null;
    target.tv_child = null;
    target.tv_child_price = null;
    target.tv_info = null;
    target.tv_return_change = null;
    target.tv_commit = null;
    target.tv_ticket_count = null;
  }
}
