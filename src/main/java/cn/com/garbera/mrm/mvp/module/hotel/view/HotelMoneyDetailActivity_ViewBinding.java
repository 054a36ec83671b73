/*
 * Binds HotelMoneyDetailActivity's fields to views under a layout root and routes clicks on the
 * title back button to the activity's onViewClicked. Only that button gets a listener, and it is
 * kept in a private field so unbind() can detach it. unbind() nulls every bound field and may run
 * once per binding.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class HotelMoneyDetailActivity_ViewBinding implements Unbinder {
  private HotelMoneyDetailActivity target;

  /**
   * Back button view held only so unbind() can remove its click listener, which captures the
   * activity.
   */
  private View view2131297743;

  /**
   * Searches the window's decor view, so the activity's content view must be set first or the
   * required lookups fail.
   */
  public HotelMoneyDetailActivity_ViewBinding(HotelMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class stops binding with an
   * exception naming the field.
   */
  public HotelMoneyDetailActivity_ViewBinding(final HotelMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mvPrice'", MoneyView.class);
    target.mvPriceCuxiao = Utils.findRequiredViewAsType(source, R.id.mv_price_cuxiao, "field 'mvPriceCuxiao'", MoneyView.class);
    // rl_coupon_info is bound as a plain View, which is all showData needs to toggle its
    // visibility.
    target.rl_coupon_info = Utils.findRequiredView(source, R.id.rl_coupon_info, "field 'rl_coupon_info'");
    target.mvCouponPrice = Utils.findRequiredViewAsType(source, R.id.mv_coupon_price, "field 'mvCouponPrice'", MoneyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    // The title ids come from com.garbera.pay.R, as in the activity's id check. If these diverge,
    // the back click no longer matches and finish() is never called.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view2131297743 = view;
    // The debouncing listener suppresses rapid repeat taps, so finish() is requested once per
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvPrice = null;
    target.mvPriceCuxiao = null;
    target.rl_coupon_info = null;
    target.mvCouponPrice = null;
    target.rvList = null;
    target.tvTotal = null;
    target.tvRoomNum = null;
    target.tvTitle = null;
    target.ivTitleBack = null;

    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
