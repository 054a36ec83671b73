/*
 * Fills each view field of the foreign-flight holder by id from an inflated row, and clears the
 * fields again on unbind, as ButterKnife's Unbinder contract defines. The constructor must run
 * before the holder's fields are read. Each required lookup throws, with a message naming the
 * field, when the id is missing from the layout; the typed lookups also throw when the view has
 * the wrong class. unbind can be called only once, because target becomes null after the first
 * call.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirRefundFlightAbroadAdapter$FlightAbroadViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private AirRefundFlightAbroadAdapter.FlightAbroadViewHolder target;

  public AirRefundFlightAbroadAdapter$FlightAbroadViewHolder_ViewBinding(
      AirRefundFlightAbroadAdapter.FlightAbroadViewHolder target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView, while TextView and ImageView fields use
    // findRequiredViewAsType, which also checks the class. The string only names the field in the
    // error message.
    target.viewMaxDivide = Utils.findRequiredView(source, R.id.view_max_divide, "field 'viewMaxDivide'");
    target.viewMinDivide = Utils.findRequiredView(source, R.id.view_min_divide, "field 'viewMinDivide'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.viewPoint1 = Utils.findRequiredView(source, R.id.view_point1, "field 'viewPoint1'");
    target.tvStartAirport = Utils.findRequiredViewAsType(source, R.id.tv_start_airport, "field 'tvStartAirport'", TextView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.tvJingting = Utils.findRequiredViewAsType(source, R.id.tv_jingting, "field 'tvJingting'", TextView.class);
    target.viewPoint2 = Utils.findRequiredView(source, R.id.view_point2, "field 'viewPoint2'");
    target.tvEndAirport = Utils.findRequiredViewAsType(source, R.id.tv_end_airport, "field 'tvEndAirport'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvFlightType = Utils.findRequiredViewAsType(source, R.id.tv_flight_type, "field 'tvFlightType'", TextView.class);
    // The duration id comes from com.garbera.pay.R, matching the @BindView on the holder.
    target.tvDuration = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvFlightNo = Utils.findRequiredViewAsType(source, R.id.tv_flight_no, "field 'tvFlightNo'", TextView.class);
    target.ivFlightLogo = Utils.findRequiredViewAsType(source, R.id.iv_flight_logo, "field 'ivFlightLogo'", ImageView.class);
    target.tvPlaneType = Utils.findRequiredViewAsType(source, R.id.tv_plane_type, "field 'tvPlaneType'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_plane_cabin = Utils.findRequiredViewAsType(source, R.id.tv_plane_cabin, "field 'tv_plane_cabin'", TextView.class);
  }

  @Override
  public void unbind() {
    AirRefundFlightAbroadAdapter.FlightAbroadViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row views.
    target.viewMaxDivide = null;
    target.viewMinDivide = null;
    target.tvStartTime = null;
    target.viewPoint1 = null;
    target.tvStartAirport = null;
    target.ivJing = null;
    target.tvJingting = null;
    target.viewPoint2 = null;
    target.tvEndAirport = null;
    target.tvEndTime = null;
    target.tvDate = null;
    target.tvFlightType = null;
    target.tvDuration = null;
    target.tvFlightNo = null;
    target.ivFlightLogo = null;
    target.tvPlaneType = null;
    target.ivCheck = null;
    target.tvStatus = null;
    target.tv_plane_cabin = null;
  }
}
