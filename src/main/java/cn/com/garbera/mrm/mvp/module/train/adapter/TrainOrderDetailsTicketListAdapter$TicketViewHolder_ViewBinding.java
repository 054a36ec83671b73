/*
 * Binds the eight views of a TrainOrderDetailsTicketListAdapter.TicketViewHolder, looked up by id
 * in the inflated ticket row, and unbind sets them back to null. Seven are fetched with a type
 * check (six TextViews and one LinearLayout), while the divider mBottomLine is fetched as a plain
 * View.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainOrderDetailsTicketListAdapter$TicketViewHolder_ViewBinding implements Unbinder {
  private TrainOrderDetailsTicketListAdapter.TicketViewHolder target;

  @UiThread
  public TrainOrderDetailsTicketListAdapter$TicketViewHolder_ViewBinding(TrainOrderDetailsTicketListAdapter.TicketViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source, or, for typed lookups, when
    // the view has another class, and it names the field in the message.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTicketAge = Utils.findRequiredViewAsType(source, R.id.tv_ticket_age, "field 'mTvTicketAge'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'mTvTicketPrice'", TextView.class);
    target.mTvTicketPosition = Utils.findRequiredViewAsType(source, R.id.tv_ticket_position, "field 'mTvTicketPosition'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.view_line, "field 'mBottomLine'");
  }

  @Override
  public void unbind() {
    TrainOrderDetailsTicketListAdapter.TicketViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvTicketAge = null;
    target.mTvIdCard = null;
    target.mTvTicketPrice = null;
    target.mTvTicketPosition = null;
    target.mTvStatus = null;
    target.mLlButton = null;
    target.mBottomLine = null;
  }
}
