/*
 * Fills the three view fields of an AirSeekScreenPlaceAdapter.AirCompanyHolder from its row view,
 * and clears them again. The constructor looks each view up by id and class, and unbind drops the
 * references; a binding can be unbound only once.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirSeekScreenPlaceAdapter$AirCompanyHolder_ViewBinding implements Unbinder {
  private AirSeekScreenPlaceAdapter.AirCompanyHolder target;

  @UiThread
  public AirSeekScreenPlaceAdapter$AirCompanyHolder_ViewBinding(
      AirSeekScreenPlaceAdapter.AirCompanyHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another class, and the quoted
    // field name goes into the error message.
    target.mIvItemPopScreenCompany = Utils
        .findRequiredViewAsType(source, R.id.iv_item_pop_screen_company, "field 'mIvItemPopScreenCompany'", ImageView.class);
    target.mTvItemPopScreenCompany = Utils
        .findRequiredViewAsType(source, R.id.tv_item_pop_screen_company, "field 'mTvItemPopScreenCompany'", TextView.class);
    target.mIvChoose = Utils
        .findRequiredViewAsType(source, R.id.iv_item_pop_screen_choose, "field 'mIvChoose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AirSeekScreenPlaceAdapter.AirCompanyHolder target = this.target;
    // A second unbind finds target already null and fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemPopScreenCompany = null;
    target.mTvItemPopScreenCompany = null;
    target.mIvChoose = null;
  }
}
