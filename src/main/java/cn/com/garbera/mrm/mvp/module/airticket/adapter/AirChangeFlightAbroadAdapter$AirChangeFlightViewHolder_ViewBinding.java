/*
 * Connects the sixteen views of one flight row in AirChangeFlightAbroadAdapter to the fields of
 * its AirChangeFlightViewHolder. The constructor finds each view by id below the row's source
 * view, typed as ImageView or TextView, and stores it in the holder. unbind clears the stored
 * holder first, so a second call throws. It then nulls every field, so the holder no longer refers
 * to the row's views.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeFlightAbroadAdapter$AirChangeFlightViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private AirChangeFlightAbroadAdapter.AirChangeFlightViewHolder target;

  @UiThread
  public AirChangeFlightAbroadAdapter$AirChangeFlightViewHolder_ViewBinding(
      AirChangeFlightAbroadAdapter.AirChangeFlightViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an error naming the quoted field, so
    // the row layout must contain all sixteen ids.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvMoreDay = Utils.findRequiredViewAsType(source, R.id.tv_more_day, "field 'tvMoreDay'", TextView.class);
    target.tvStartAirport = Utils.findRequiredViewAsType(source, R.id.tv_start_airport, "field 'tvStartAirport'", TextView.class);
    target.tvJingting = Utils.findRequiredViewAsType(source, R.id.tv_jingting, "field 'tvJingting'", TextView.class);
    target.tvStopAirport = Utils.findRequiredViewAsType(source, R.id.tv_stop_airport, "field 'tvStopAirport'", TextView.class);
    target.tvEndAirport = Utils.findRequiredViewAsType(source, R.id.tv_end_airport, "field 'tvEndAirport'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRMB'", TextView.class);
    target.ivCompanyLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_company_logo1, "field 'ivCompanyLogo1'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.ivCompanyLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_company_logo2, "field 'ivCompanyLogo2'", ImageView.class);
    target.tvFlightType = Utils.findRequiredViewAsType(source, R.id.tv_flight_type, "field 'tvFlightType'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDurationTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AirChangeFlightAbroadAdapter.AirChangeFlightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind fail at the check
    // above rather than touch the holder again.
    this.target = null;

    target.tvStartTime = null;
    target.ivArrow = null;
    target.tvEndTime = null;
    target.tvMoreDay = null;
    target.tvStartAirport = null;
    target.tvJingting = null;
    target.tvStopAirport = null;
    target.tvEndAirport = null;
    target.tvPrice = null;
    target.tvRMB = null;
    target.ivCompanyLogo1 = null;
    target.tvCompany = null;
    target.ivCompanyLogo2 = null;
    target.tvFlightType = null;
    target.tvShare = null;
    target.tvDurationTime = null;
  }
}
