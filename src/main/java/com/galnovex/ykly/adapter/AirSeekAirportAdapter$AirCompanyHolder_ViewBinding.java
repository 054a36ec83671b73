/*
 * Connects an AirSeekAirportAdapter.AirCompanyHolder to its row views. The constructor finds the
 * icon, name and check image by id and casts each one to its widget type, and unbind sets those
 * three fields back to null. Each binding serves one holder once: a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirSeekAirportAdapter$AirCompanyHolder_ViewBinding implements Unbinder {
  private AirSeekAirportAdapter.AirCompanyHolder target;

  @UiThread
  public AirSeekAirportAdapter$AirCompanyHolder_ViewBinding(AirSeekAirportAdapter.AirCompanyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source, and its message names the
    // holder field given here.
    target.mIvItemPopScreenCompany = Utils.findRequiredViewAsType(source, R.id.iv_item_pop_screen_company, "field 'mIvItemPopScreenCompany'", ImageView.class);
    target.mTvItemPopScreenCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_pop_screen_company, "field 'mTvItemPopScreenCompany'", TextView.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_item_pop_screen_choose, "field 'mIvChoose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AirSeekAirportAdapter.AirCompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemPopScreenCompany = null;
    target.mTvItemPopScreenCompany = null;
    target.mIvChoose = null;
  }
}
