/*
 * Wires one refund-status row into a RefundTicketStateAdapter.ViewHolder by looking up its status
 * icon, status name, time, reason text and vertical connector line by id. Clearing the bindings
 * later sets those fields back to null. Any missing or wrongly typed id makes the constructor
 * throw.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class RefundTicketStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  private RefundTicketStateAdapter.ViewHolder target;

  @UiThread
  public RefundTicketStateAdapter$ViewHolder_ViewBinding(RefundTicketStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvRefundState = Utils.findRequiredViewAsType(source, R.id.iv_refund_state, "field 'mIvRefundState'", ImageView.class);
    target.mTvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'mTvTicketName'", TextView.class);
    target.mTvTicketTime = Utils.findRequiredViewAsType(source, R.id.tv_ticket_time, "field 'mTvTicketTime'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mIvVerticalLine = Utils.findRequiredViewAsType(source, R.id.iv_vertical_line, "field 'mIvVerticalLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTicketStateAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any repeated call trips the guard above.
    this.target = null;

    target.mIvRefundState = null;
    target.mTvTicketName = null;
    target.mTvTicketTime = null;
    target.mTvReason = null;
    target.mIvVerticalLine = null;
  }
}
