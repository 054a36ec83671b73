/*
 * Binds and releases the four views of a MoreStartAdapter.MoreStartHolder. The constructor looks
 * up each view in the row by id and type and stores it in the holder, and unbind clears those
 * fields.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class MoreStartAdapter$MoreStartHolder_ViewBinding implements Unbinder {
  private MoreStartAdapter.MoreStartHolder target;

  @UiThread
  public MoreStartAdapter$MoreStartHolder_ViewBinding(MoreStartAdapter.MoreStartHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the field name in the message.
    target.mIvItemMoreStart = Utils.findRequiredViewAsType(source, R.id.iv_item_more_start, "field 'mIvItemMoreStart'", ImageView.class);
    target.mTvItemMoreStart = Utils.findRequiredViewAsType(source, R.id.tv_item_more_start, "field 'mTvItemMoreStart'", TextView.class);
    target.tv_item_more_money = Utils.findRequiredViewAsType(source, R.id.tv_item_more_money, "field 'tv_item_more_money'", TextView.class);
    target.mRlItemMoreStart = Utils.findRequiredViewAsType(source, R.id.rl_item_more_start, "field 'mRlItemMoreStart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStartAdapter.MoreStartHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is released before its fields are nulled.
    this.target = null;

    target.mIvItemMoreStart = null;
    target.mTvItemMoreStart = null;
    target.tv_item_more_money = null;
    target.mRlItemMoreStart = null;
  }
}
