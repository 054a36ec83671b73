/*
 * Binds the views of one coupon row to the fields of a CouponAdapter.MyViewHolder, and clears
 * those fields again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * its name and calls the constructor with the holder and its item view.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CouponAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CouponAdapter.MyViewHolder target;

  @UiThread
  public CouponAdapter$MyViewHolder_ViewBinding(CouponAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if its id is missing from the source
    // view or the view is not of the given class, so the layout and these fields must stay in
    // step.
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
    // redLineView is declared as a plain View, so only its presence is checked, not its class.
    target.redLineView = Utils.findRequiredView(source, R.id.redLineView, "field 'redLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
