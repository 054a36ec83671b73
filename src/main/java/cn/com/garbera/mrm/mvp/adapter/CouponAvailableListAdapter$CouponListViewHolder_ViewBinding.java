/*
 * Fills the view fields of a CouponAvailableListAdapter row holder from children of its row view,
 * looking each one up by id and type, and clears them again on unbind. The constructor needs a
 * source view that contains every id listed, because each lookup is required. unbind may run only
 * once: a second call finds the target already cleared and throws.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CouponAvailableListAdapter$CouponListViewHolder_ViewBinding implements Unbinder {
  private CouponAvailableListAdapter.CouponListViewHolder target;

  @UiThread
  public CouponAvailableListAdapter$CouponListViewHolder_ViewBinding(CouponAvailableListAdapter.CouponListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A layout change that drops or retypes one of these views
    // therefore breaks holder creation.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tv_price_flag, "field 'tvPriceFlag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.iv_un_available = Utils.findRequiredViewAsType(source, R.id.iv_un_available, "field 'iv_un_available'", ImageView.class);
    // rlArrow is fetched without a type check because the holder declares it as a plain View.
    target.rlArrow = Utils.findRequiredView(source, R.id.rl_arrow, "field 'rlArrow'");
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the field, so the views can still be cleared
    // after this.target is reset and a repeat call is detected.
    CouponAvailableListAdapter.CouponListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvPrice = null;
    target.tvPriceFlag = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvDate = null;
    target.ivSelect = null;
    target.iv_un_available = null;
    target.rlArrow = null;
    target.ivArrow = null;
    target.tvDesc = null;
    target.tvCouponCondition = null;
  }
}
