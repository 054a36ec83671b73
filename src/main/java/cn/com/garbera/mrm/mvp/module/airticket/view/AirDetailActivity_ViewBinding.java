/*
 * Connects AirDetailActivity's view fields and back-button click to the views of a layout,
 * following Butterknife's Unbinder contract. The one-argument constructor binds against the
 * activity's decor view; the two-argument one looks up each id with Utils.findRequiredView or
 * findRequiredViewAsType, which fail when an id is missing or has the wrong type, so the layout
 * must contain every one of them. unbind clears the target and every bound field and detaches the
 * click listener; calling it a second time throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this to detect a repeated call.
   */
  private AirDetailActivity target;

  /**
   * Kept so unbind can remove the listener that was set on the back view.
   */
  private View view2131297509;

  @UiThread
  public AirDetailActivity_ViewBinding(AirDetailActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirDetailActivity_ViewBinding(final AirDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error a failed lookup raises, which tells
    // which binding went wrong.
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvAirTag = Utils.findRequiredViewAsType(source, R.id.tv_air_tag, "field 'tvAirTag'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvRunTime'", TextView.class);
    target.ivJTTag = Utils.findRequiredViewAsType(source, R.id.iv_pass_tag, "field 'ivJTTag'", ImageView.class);
    target.tvPassCity = Utils.findRequiredViewAsType(source, R.id.tv_pass_city, "field 'tvPassCity'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_air_company, "field 'tvCompany'", TextView.class);
    target.tvAirNo = Utils.findRequiredViewAsType(source, R.id.tv_air_no, "field 'tvAirNo'", TextView.class);
    target.tvPunRate = Utils.findRequiredViewAsType(source, R.id.tv_pun_rate, "field 'tvPunRate'", TextView.class);
    target.tvFood = Utils.findRequiredViewAsType(source, R.id.tv_foods, "field 'tvFood'", TextView.class);
    target.tvAirType = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Bound as a plain View with no cast, matching the field's declared type.
    target.rlLine = Utils.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
    // This id comes from com.garbera.pay.R, not the module's own R. The layout must still contain
    // it.
    target.scrollView = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.iv_air_company = Utils.findRequiredViewAsType(source, R.id.iv_air_company, "field 'iv_air_company'", ImageView.class);
    target.tv_air_company2 = Utils.findRequiredViewAsType(source, R.id.tv_air_company2, "field 'tv_air_company2'", TextView.class);
    target.tvAirNo2 = Utils.findRequiredViewAsType(source, R.id.tv_air_no2, "field 'tvAirNo2'", TextView.class);
    target.tv_act_tag = Utils.findRequiredViewAsType(source, R.id.tv_act_tag, "field 'tv_act_tag'", TextView.class);
    target.airTipsBox = Utils.findRequiredViewAsType(source, R.id.air_tips_box, "field 'airTipsBox'", RelativeLayout.class);
    target.airTicketTipsTv = Utils.findRequiredViewAsType(source, R.id.air_ticket_tips_tv, "field 'airTicketTipsTv'", TextView.class);
    // The back view gets a DebouncingOnClickListener that forwards to target.onClick, where the
    // activity compares the id with R.id.iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirDetailActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and then each field leaves the activity holding no view references after
    // unbind.
    this.target = null;

    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvAirTag = null;
    target.tvStartDate = null;
    target.tvStation = null;
    target.tvRunTime = null;
    target.ivJTTag = null;
    target.tvPassCity = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.tvCompany = null;
    target.tvAirNo = null;
    target.tvPunRate = null;
    target.tvFood = null;
    target.tvAirType = null;
    target.rvList = null;
    target.rlLine = null;
    target.scrollView = null;
    target.iv_air_company = null;
    target.tv_air_company2 = null;
    target.tvAirNo2 = null;
    target.tv_act_tag = null;
    target.airTipsBox = null;
    target.airTicketTipsTv = null;

    // Detaches the listener, which still holds the target reference, and then drops the back view
    // itself.
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
  }
}
