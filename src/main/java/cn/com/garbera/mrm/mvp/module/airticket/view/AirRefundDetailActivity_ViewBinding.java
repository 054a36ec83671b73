/*
 * Binds the refund-detail screen's twelve view fields on an AirRefundDetailActivity and attaches
 * debouncing click listeners to the back, cancel and confirm views, each forwarding to the
 * activity's onViewClicked. The three clickable views are kept here too, so unbind can clear both
 * the fields and the listeners; it works only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private AirRefundDetailActivity target;

  private View ivBackClick;
  private View tvCancelClick;
  private View tvConfirmClick;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public AirRefundDetailActivity_ViewBinding(AirRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view type makes the lookup throw, so binding stops at that field and
   * later fields stay unset.
   */
  public AirRefundDetailActivity_ViewBinding(final AirRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_money_info = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tv_money_info'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rv_passengers, "field 'rvPassengers'", RecyclerView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvFlights = Utils.findRequiredViewAsType(source, R.id.rv_flights, "field 'rvFlights'", RecyclerView.class);
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    // The cancel view is looked up with com.garbera.pay.R.id.tv_cancel, the same id the activity
    // uses in @BindView and @OnClick, so its switch case matches.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.garbera.pay.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls target first so a repeat call throws IllegalStateException, then clears the twelve
   * fields and removes the three listeners, each of which holds a reference to the activity.
   */
  @Override
  public void unbind() {
    AirRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.tv_money_info = null;
    target.tvMoney = null;
    target.rvProgress = null;
    target.rvPassengers = null;
    target.tvContactPhone = null;
    target.swipeRefreshLayout = null;
    target.rvFlights = null;
    target.llButtonContainer = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
  }
}
