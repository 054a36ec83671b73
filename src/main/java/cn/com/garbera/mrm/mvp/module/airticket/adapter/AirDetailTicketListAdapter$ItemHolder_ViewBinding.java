/*
 * Connects the row views of one cabin entry in the domestic ticket list to its holder. The
 * constructor looks up eight required child views by resource ID in the inflated row and stores
 * each on the matching holder field. unbind clears those fields again, and the stored target tells
 * it which holder to clear.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirDetailTicketListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AirDetailTicketListAdapter.ItemHolder target;

  /**
   * Each lookup is required and type-checked, so a layout that lacks one of these IDs, or uses
   * another view class for it, fails here with the quoted field name in the error rather than
   * later during binding.
   */
  public AirDetailTicketListAdapter$ItemHolder_ViewBinding(AirDetailTicketListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_normal_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tv_normal_price'", TextView.class);
    target.tv_child = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tv_child'", TextView.class);
    target.tv_child_price = Utils.findRequiredViewAsType(source, R.id.tv_child_price, "field 'tv_child_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_return_change = Utils.findRequiredViewAsType(source, R.id.tv_return_change, "field 'tv_return_change'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_ticket_count = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'tv_ticket_count'", TextView.class);
  }

  @Override
  public void unbind() {
    AirDetailTicketListAdapter.ItemHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind call fail here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_normal_price = null;
    target.tv_child = null;
    target.tv_child_price = null;
    target.tv_discount = null;
    target.tv_return_change = null;
    target.ll_tag = null;
    target.tv_commit = null;
    target.tv_ticket_count = null;
  }
}
