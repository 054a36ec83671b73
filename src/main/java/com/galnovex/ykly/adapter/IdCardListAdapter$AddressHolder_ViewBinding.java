/*
 * Fills the view fields of an IdCardListAdapter.AddressHolder from an inflated row and clears them
 * again, following the ButterKnife binding pattern. The constructor looks up each view by id and
 * assigns it to the holder's field, and unbind nulls those same fields.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class IdCardListAdapter$AddressHolder_ViewBinding implements Unbinder {
  private IdCardListAdapter.AddressHolder target;

  /**
   * Each lookup throws, with the field name in the message, if the id is missing from source or
   * the view has another type.
   */
  @UiThread
  public IdCardListAdapter$AddressHolder_ViewBinding(IdCardListAdapter.AddressHolder target,
      View source) {
    this.target = target;

    target.mTvIdcardName = Utils.findRequiredViewAsType(source, R.id.tv_idcard_name, "field 'mTvIdcardName'", TextView.class);
    target.mLlIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'mLlIdcard'", RelativeLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.etIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_idcard_no, "field 'etIdcardNo'", EditText.class);
    target.tvIdcardValid = Utils.findRequiredViewAsType(source, R.id.tv_idcard_valid, "field 'tvIdcardValid'", TextView.class);
    target.llIdcardValid = Utils.findRequiredViewAsType(source, R.id.ll_idcard_valid, "field 'llIdcardValid'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTourId = Utils.findRequiredViewAsType(source, R.id.tv_tour_id, "field 'tvTourId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardListAdapter.AddressHolder target = this.target;
    // A second unbind throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder.
    this.target = null;

    target.mTvIdcardName = null;
    target.mLlIdcard = null;
    target.ivClear = null;
    target.etIdcardNo = null;
    target.tvIdcardValid = null;
    target.llIdcardValid = null;
    target.rlTitle = null;
    target.tvTourId = null;
  }
}
