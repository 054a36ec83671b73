/*
 * Connects the view fields of a CouponMyAdapter.MyViewHolder to child views of its item layout,
 * and later disconnects them. The constructor looks up each child by its id inside the source view
 * and stores it in the matching holder field. unbind then sets the same eleven fields back to
 * null. Each binding object can be unbound only once.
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

public class CouponMyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is non-null from construction until unbind, and null
   * after that, which is how a repeated unbind is detected.
   */
  private CouponMyAdapter.MyViewHolder target;

  @UiThread
  public CouponMyAdapter$MyViewHolder_ViewBinding(CouponMyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType fail here, and so does a view of the wrong class.
    // The quoted field name is used in that failure message.
    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.couponMoneyTv, "field 'couponMoneyTv'", TextView.class);
    target.rTv = Utils.findRequiredViewAsType(source, R.id.rTv, "field 'rTv'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
    target.bTv = Utils.findRequiredViewAsType(source, R.id.bTv, "field 'bTv'", TextView.class);
    target.goodNameTv = Utils.findRequiredViewAsType(source, R.id.goodNameTv, "field 'goodNameTv'", TextView.class);
    target.couponDetailsImg = Utils.findRequiredViewAsType(source, R.id.couponDetailsImg, "field 'couponDetailsImg'", ImageView.class);
    target.useMoneyLimitTv = Utils.findRequiredViewAsType(source, R.id.useMoneyLimitTv, "field 'useMoneyLimitTv'", TextView.class);
    target.timeLimitTv = Utils.findRequiredViewAsType(source, R.id.timeLimitTv, "field 'timeLimitTv'", TextView.class);
    target.couponDetailsLinear = Utils.findRequiredViewAsType(source, R.id.couponDetailsLinear, "field 'couponDetailsLinear'", LinearLayout.class);
    target.layoutlinear = Utils.findRequiredViewAsType(source, R.id.layoutlinear, "field 'layoutlinear'", LinearLayout.class);
    // redLineView is declared as a plain View, so it uses the untyped lookup with no class check.
    target.redLineView = Utils.findRequiredView(source, R.id.redLineView, "field 'redLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMyAdapter.MyViewHolder target = this.target;
    // A second unbind on the same object ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind finds null.
    this.target = null;

    target.couponMoneyTv = null;
    target.rTv = null;
    target.mTv = null;
    target.bTv = null;
    target.goodNameTv = null;
    target.couponDetailsImg = null;
    target.useMoneyLimitTv = null;
    target.timeLimitTv = null;
    target.couponDetailsLinear = null;
    target.layoutlinear = null;
    target.redLineView = null;
  }
}
