/*
 * Connects each view field of the ordinary coupon row holder to the child view with the matching
 * id in the inflated row, and clears those fields again in unbind. The constructor does every
 * lookup at once. unbind may run only once, and after it the holder no longer points at any of the
 * row's views.
 */
package com.galnovex.ykly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CouponSourceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CouponSourceAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the given class, so
   * the row layout must contain all twelve ids. The quoted field name is what such a failure
   * message reports.
   */
  public CouponSourceAdapter$MyViewHolder_ViewBinding(CouponSourceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.couponMoneyTv, "field 'couponMoneyTv'", TextView.class);
    target.rTv = Utils.findRequiredViewAsType(source, R.id.rTv, "field 'rTv'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
    target.bTv = Utils.findRequiredViewAsType(source, R.id.bTv, "field 'bTv'", TextView.class);
    target.goodNameTv = Utils.findRequiredViewAsType(source, R.id.goodNameTv, "field 'goodNameTv'", TextView.class);
    target.couponDetailsImg = Utils.findRequiredViewAsType(source, R.id.couponDetailsImg, "field 'couponDetailsImg'", ImageView.class);
    target.useMoneyLimitTv = Utils.findRequiredViewAsType(source, R.id.useMoneyLimitTv, "field 'useMoneyLimitTv'", TextView.class);
    target.timeLimitTv = Utils.findRequiredViewAsType(source, R.id.timeLimitTv, "field 'timeLimitTv'", TextView.class);
    target.couponDetailsLinear = Utils.findRequiredViewAsType(source, R.id.couponDetailsLinear, "field 'couponDetailsLinear'", LinearLayout.class);
    target.nowUseTv = Utils.findRequiredViewAsType(source, R.id.nowUseTv, "field 'nowUseTv'", TextView.class);
    target.layoutlinear = Utils.findRequiredViewAsType(source, R.id.layoutlinear, "field 'layoutlinear'", LinearLayout.class);
    // redLineView is looked up as a plain View, so no class check is made for it.
    target.redLineView = Utils.findRequiredView(source, R.id.redLineView, "field 'redLineView'");
  }

  @Override
  public void unbind() {
    CouponSourceAdapter.MyViewHolder target = this.target;
    // target is cleared right after this check, so a second call throws here and each binding can
    // be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder itself
    // stays reachable.
    target.couponMoneyTv = null;
    target.rTv = null;
    target.mTv = null;
    target.bTv = null;
    target.goodNameTv = null;
    target.couponDetailsImg = null;
    target.useMoneyLimitTv = null;
    target.timeLimitTv = null;
    target.couponDetailsLinear = null;
    target.nowUseTv = null;
    target.layoutlinear = null;
    target.redLineView = null;
  }
}
