/*
 * Binds the seven view fields of the benefit-card row holder to children of the inflated row by
 * id, and nulls them in unbind. Lookups happen once in the constructor, and unbind is allowed
 * once.
 */
package com.galnovex.ykly.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CouponSourceAdapter$PowerViewHolder_ViewBinding implements Unbinder {
  private CouponSourceAdapter.PowerViewHolder target;

  public CouponSourceAdapter$PowerViewHolder_ViewBinding(CouponSourceAdapter.PowerViewHolder target,
      View source) {
    this.target = target;

    // The fields carry an m prefix while the ids do not, so the id alone decides which child is
    // found. A missing id or a view of the wrong class makes the constructor throw.
    target.mGoodNameTv = Utils.findRequiredViewAsType(source, R.id.goodNameTv, "field 'mGoodNameTv'", TextView.class);
    target.mUseMoneyLimitTv = Utils.findRequiredViewAsType(source, R.id.useMoneyLimitTv, "field 'mUseMoneyLimitTv'", TextView.class);
    target.mTimeLimitTv = Utils.findRequiredViewAsType(source, R.id.timeLimitTv, "field 'mTimeLimitTv'", TextView.class);
    target.mCouponDetailsLinear = Utils.findRequiredViewAsType(source, R.id.couponDetailsLinear, "field 'mCouponDetailsLinear'", LinearLayout.class);
    target.mNowUseTv = Utils.findRequiredViewAsType(source, R.id.nowUseTv, "field 'mNowUseTv'", TextView.class);
    target.mLayoutlinear = Utils.findRequiredViewAsType(source, R.id.layoutlinear, "field 'mLayoutlinear'", LinearLayout.class);
    // tv_coupon_details is the one id here that the ordinary coupon row holder does not also bind.
    target.mTvCouponDetails = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details, "field 'mTvCouponDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponSourceAdapter.PowerViewHolder target = this.target;
    // A repeat call throws because target is set to null just after this check.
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
