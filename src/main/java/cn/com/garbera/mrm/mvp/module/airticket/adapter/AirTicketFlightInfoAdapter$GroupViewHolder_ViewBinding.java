/*
 * Fills the view fields of AirTicketFlightInfoAdapter.GroupViewHolder from a row view and clears
 * them again. The constructor looks up each of the fifteen views by its resource id and stores it
 * in the matching holder field; ButterKnife.bind in the holder's constructor looks up this class
 * by name and constructs it. unbind drops the holder reference first and then nulls every field,
 * so a second unbind call fails instead of running again.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirTicketFlightInfoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private AirTicketFlightInfoAdapter.GroupViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the layout or the view has
   * another type, and the quoted field name goes into that error message, so a layout change that
   * drops or retypes one of these ids fails here when the row is created.
   */
  @UiThread
  public AirTicketFlightInfoAdapter$GroupViewHolder_ViewBinding(
      AirTicketFlightInfoAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartAirport = Utils.findRequiredViewAsType(source, R.id.tv_start_airport, "field 'tvStartAirport'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.tvStopCity1 = Utils.findRequiredViewAsType(source, R.id.tv_stop_city1, "field 'tvStopCity1'", TextView.class);
    target.tvDurationQu = Utils.findRequiredViewAsType(source, R.id.tv_duration_qu, "field 'tvDurationQu'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvFlightInfo = Utils.findRequiredViewAsType(source, R.id.tv_flight_info, "field 'tvFlightInfo'", TextView.class);
    target.tvFlightType = Utils.findRequiredViewAsType(source, R.id.tv_flight_type, "field 'tvFlightType'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndAirport = Utils.findRequiredViewAsType(source, R.id.tv_end_airport, "field 'tvEndAirport'", TextView.class);
    target.tvZhuanCity = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_city, "field 'tvZhuanCity'", TextView.class);
    // view1 and view2 are bound as plain View, so any view type is accepted for those two ids.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llZhuan = Utils.findRequiredViewAsType(source, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirTicketFlightInfoAdapter.GroupViewHolder target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so the next call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvStartAirport = null;
    target.llStart = null;
    target.tvStopCity1 = null;
    target.tvDurationQu = null;
    target.ivLogo = null;
    target.tvFlightInfo = null;
    target.tvFlightType = null;
    target.tvEndTime = null;
    target.tvEndAirport = null;
    target.tvZhuanCity = null;
    target.view1 = null;
    target.llZhuan = null;
    target.view2 = null;
    target.tvEndDate = null;
  }
}
