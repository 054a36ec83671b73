/*
 * Attaches the seven views of a PowerViewHolder coupon row to its fields and detaches them in
 * unbind. ButterKnife.bind finds this class by the holder's class name plus _ViewBinding. Its
 * lookups must therefore list the same ids and types as the holder's @BindView fields.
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

public class PowerViewHolder_ViewBinding implements Unbinder {
  private PowerViewHolder target;

  /**
   * Each lookup throws if its id is absent from source or the view has another type. Fields looked
   * up before the failing one stay set.
   */
  @UiThread
  public PowerViewHolder_ViewBinding(PowerViewHolder target, View source) {
    this.target = target;

    target.mGoodNameTv = Utils.findRequiredViewAsType(source, R.id.goodNameTv, "field 'mGoodNameTv'", TextView.class);
    target.mUseMoneyLimitTv = Utils.findRequiredViewAsType(source, R.id.useMoneyLimitTv, "field 'mUseMoneyLimitTv'", TextView.class);
    target.mTimeLimitTv = Utils.findRequiredViewAsType(source, R.id.timeLimitTv, "field 'mTimeLimitTv'", TextView.class);
    target.mCouponDetailsLinear = Utils.findRequiredViewAsType(source, R.id.couponDetailsLinear, "field 'mCouponDetailsLinear'", LinearLayout.class);
    target.mNowUseTv = Utils.findRequiredViewAsType(source, R.id.nowUseTv, "field 'mNowUseTv'", TextView.class);
    target.mLayoutlinear = Utils.findRequiredViewAsType(source, R.id.layoutlinear, "field 'mLayoutlinear'", LinearLayout.class);
    target.mTvCouponDetails = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details, "field 'mTvCouponDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields, so a second unbind throws instead of running
    // again.
    PowerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, reads of these holder fields return null.
    target.mGoodNameTv = null;
    target.mUseMoneyLimitTv = null;
    target.mTimeLimitTv = null;
    target.mCouponDetailsLinear = null;
    target.mNowUseTv = null;
    target.mLayoutlinear = null;
    target.mTvCouponDetails = null;
  }
}
