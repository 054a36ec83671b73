/*
 * Connects an AirOrderDetailUserListAdapter.ItemHolder to the six views of a passenger row and
 * later releases them. The constructor looks up each id in the source view and fails if one is
 * absent or of the wrong class. unbind nulls the stored target and then each field, so a second
 * unbind throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirOrderDetailUserListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a repeat call is detected.
   */
  private AirOrderDetailUserListAdapter.ItemHolder target;

  @UiThread
  public AirOrderDetailUserListAdapter$ItemHolder_ViewBinding(
      AirOrderDetailUserListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tv_card_value, "field 'tvCardValue'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", TextView.class);
    target.tvTicketNoValue = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no_value, "field 'tvTicketNoValue'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    // The copy icon is the only ImageView; the quoted name appears only in the failure message.
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirOrderDetailUserListAdapter.ItemHolder target = this.target;
    // Repeating unbind throws here rather than clearing an already-cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameValue = null;
    target.tvCardValue = null;
    target.tvTicketNo = null;
    target.tvTicketNoValue = null;
    target.tvCard = null;
    // Nulling the fields drops the holder's links to the row's views.
    target.ivCopy = null;
  }
}
