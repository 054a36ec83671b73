/*
 * Wires each view field of the flight row holder to its view in the inflated row, and clears those
 * fields again on unbind. The constructor does every lookup at once. A row layout that lacks any
 * listed id, or holds it as another view type, therefore fails when the holder is built rather
 * than later when a field is used. unbind may run only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeFlightAdapter$AirChangeFlightViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private AirChangeFlightAdapter.AirChangeFlightViewHolder target;

  public AirChangeFlightAdapter$AirChangeFlightViewHolder_ViewBinding(
      AirChangeFlightAdapter.AirChangeFlightViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife puts into its exception message when
    // the id is missing or the view has the wrong type.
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
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDurationTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied locally before the field is cleared, so the views below can still be
    // nulled on the holder after the binding forgets it.
    AirChangeFlightAdapter.AirChangeFlightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.ivCompanyLogo = null;
    target.tvCompany = null;
    target.tvShare = null;
    target.tvDurationTime = null;
  }
}
