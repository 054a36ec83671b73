/*
 * Fills a TicketsViewHolder from its row view: seven single TextViews, plus the tvButtons array
 * built from three ids. The references are cleared again in unbind. ButterKnife.bind in the
 * holder's constructor creates it.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

/**
 * Fills TicketsViewHolder's fields. tv_name is looked up through com.garbera.pay.R and the rest
 * through the app's R.
 */
public class AllOrderListAdapter$TicketsViewHolder_ViewBinding implements Unbinder {
  private AllOrderListAdapter.TicketsViewHolder target;

  public AllOrderListAdapter$TicketsViewHolder_ViewBinding(
      AllOrderListAdapter.TicketsViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException naming the quoted
    // field.
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_scenic_name = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tv_scenic_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_go_time = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tv_go_time'", TextView.class);
    // Utils.arrayOf keeps argument order, so tvButtons[0], [1] and [2] are tv_button1, tv_button2
    // and tv_button3. The adapter fills buttons by index in that order and stops at this length of
    // three. All three lookups share one field description, so an error message does not say which
    // of the three ids was missing.
    target.tvButtons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_button1, "field 'tvButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_button2, "field 'tvButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_button3, "field 'tvButtons'", TextView.class));
  }

  @Override
  public void unbind() {
    AllOrderListAdapter.TicketsViewHolder target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_create_time = null;
    target.tv_name = null;
    target.tv_order_status = null;
    target.tv_scenic_name = null;
    target.tv_num = null;
    target.tv_money = null;
    target.tv_go_time = null;
    // Nulling the array reference releases all three buttons at once.
    target.tvButtons = null;
  }
}
