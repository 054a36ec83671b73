/*
 * Fills the view fields of a CouponListAdapter row holder from children of its row view, looking
 * each one up by id and type, and clears them again on unbind. The constructor needs a source view
 * that contains every id listed, including the action button and the used and outdated marks.
 * unbind may run only once: a second call finds the target already cleared and throws.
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

public class CouponListAdapter$CouponListViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.CouponListViewHolder target;

  @UiThread
  public CouponListAdapter$CouponListViewHolder_ViewBinding(CouponListAdapter.CouponListViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception naming the field, so the row
    // layout must keep every one of these views with these types.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tv_price_flag, "field 'tvPriceFlag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvToUse = Utils.findRequiredViewAsType(source, R.id.tv_to_use, "field 'tvToUse'", TextView.class);
    target.ivUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'ivUsed'", ImageView.class);
    target.ivOutdate = Utils.findRequiredViewAsType(source, R.id.iv_outdate, "field 'ivOutdate'", ImageView.class);
    // rlArrow needs no cast because the holder field is a plain View.
    target.rlArrow = Utils.findRequiredView(source, R.id.rl_arrow, "field 'rlArrow'");
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so its views can still be cleared after this.target
    // is reset to mark the binding as released.
    CouponListAdapter.CouponListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvPrice = null;
    target.tvPriceFlag = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvToUse = null;
    target.ivUsed = null;
    target.ivOutdate = null;
    target.rlArrow = null;
    target.ivArrow = null;
    target.tvDesc = null;
    target.tvCouponCondition = null;
  }
}
