/*
 * Fills the seven view fields of a CouponAdapter.PowerViewHolder from its item view and nulls them
 * on unbind, in the same way as the MyViewHolder binding. It is created by ButterKnife.bind in the
 * holder's constructor.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CouponAdapter$PowerViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.PowerViewHolder target;

  @UiThread
  public CouponAdapter$PowerViewHolder_ViewBinding(CouponAdapter.PowerViewHolder target,
      View source) {
    this.target = target;

    // The ids have no m prefix while the fields do; the quoted name is the field's, and it appears
    // in the error raised when an id is absent or of the wrong class.
    target.mGoodNameTv = Utils.findRequiredViewAsType(source, R.id.goodNameTv, "field 'mGoodNameTv'", TextView.class);
    target.mUseMoneyLimitTv = Utils.findRequiredViewAsType(source, R.id.useMoneyLimitTv, "field 'mUseMoneyLimitTv'", TextView.class);
    target.mTimeLimitTv = Utils.findRequiredViewAsType(source, R.id.timeLimitTv, "field 'mTimeLimitTv'", TextView.class);
    target.mCouponDetailsLinear = Utils.findRequiredViewAsType(source, R.id.couponDetailsLinear, "field 'mCouponDetailsLinear'", LinearLayout.class);
    target.mNowUseTv = Utils.findRequiredViewAsType(source, R.id.nowUseTv, "field 'mNowUseTv'", TextView.class);
    target.mLayoutlinear = Utils.findRequiredViewAsType(source, R.id.layoutlinear, "field 'mLayoutlinear'", LinearLayout.class);
    // tv_coupon_details is the view that CouponAdapter wires to open the coupon details dialog.
    target.mTvCouponDetails = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details, "field 'mTvCouponDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.PowerViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodNameTv = null;
    target.mUseMoneyLimitTv = null;
    target.mTimeLimitTv = null;
    target.mCouponDetailsLinear = null;
    target.mNowUseTv = null;
    target.mLayoutlinear = null;
    target.mTvCouponDetails = null;
  }
}
