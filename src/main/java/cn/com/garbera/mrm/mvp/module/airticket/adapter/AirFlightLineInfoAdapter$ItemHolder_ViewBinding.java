/*
 * Binds each view field of a flight-segment item holder to the view with the matching id under a
 * given root view, and clears those fields again on unbind. The constructor looks up every field
 * at once, so the holder can be used as soon as construction returns. unbind then sets the same
 * fields to null and works only once, because a second call finds the target already cleared and
 * throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirFlightLineInfoAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AirFlightLineInfoAdapter.ItemHolder target;

  /**
   * Every lookup is required and typed. ButterKnife's Utils throws if the id is absent under
   * source or the view is not of the requested class, and the quoted field name goes into that
   * error message.
   */
  public AirFlightLineInfoAdapter$ItemHolder_ViewBinding(AirFlightLineInfoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_start_station = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tv_start_station'", TextView.class);
    target.tv_pass_station = Utils.findRequiredViewAsType(source, R.id.tv_pass_station, "field 'tv_pass_station'", TextView.class);
    target.tv_end_station = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tv_end_station'", TextView.class);
    target.tv_train_station = Utils.findRequiredViewAsType(source, R.id.tv_train_station, "field 'tv_train_station'", TextView.class);
    target.tv_run_time = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tv_run_time'", TextView.class);
    target.tv_air_no = Utils.findRequiredViewAsType(source, R.id.tv_air_no, "field 'tv_air_no'", TextView.class);
    target.iv_air_logo = Utils.findRequiredViewAsType(source, R.id.iv_air_logo, "field 'iv_air_logo'", ImageView.class);
    target.tv_air_type = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tv_air_type'", TextView.class);
    target.iv_pass_station = Utils.findRequiredViewAsType(source, R.id.iv_pass_station, "field 'iv_pass_station'", ImageView.class);
    target.iv_train_station = Utils.findRequiredViewAsType(source, R.id.iv_train_station, "field 'iv_train_station'", ImageView.class);
    target.tv_air_change_notice = Utils.findRequiredViewAsType(source, R.id.tv_air_change_notice, "field 'tv_air_change_notice'", TextView.class);
    // The two connector lines are fetched as plain View with no type check, matching their
    // View-typed fields in the holder.
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
    target.tv_air_company = Utils.findRequiredViewAsType(source, R.id.tv_air_company, "field 'tv_air_company'", TextView.class);
    target.tv_real_air_no = Utils.findRequiredViewAsType(source, R.id.tv_real_air_no, "field 'tv_real_air_no'", TextView.class);
    target.tv_real_flight = Utils.findRequiredViewAsType(source, R.id.tv_real_flight, "field 'tv_real_flight'", TextView.class);
    target.tv_air_cabin = Utils.findRequiredViewAsType(source, R.id.tv_air_cabin, "field 'tv_air_cabin'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the holder after this binding has let go of it.
    AirFlightLineInfoAdapter.ItemHolder target = this.target;
    // Only a second call gets here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so the holder stops keeping the item
    // views. A field added to one list must also be added to the other.
    target.tv_start_date = null;
    target.tv_start_time = null;
    target.tv_end_date = null;
    target.tv_end_time = null;
    target.tv_start_station = null;
    target.tv_pass_station = null;
    target.tv_end_station = null;
    target.tv_train_station = null;
    target.tv_run_time = null;
    target.tv_air_no = null;
    target.iv_air_logo = null;
    target.tv_air_type = null;
    target.iv_pass_station = null;
    target.iv_train_station = null;
    target.tv_air_change_notice = null;
    target.line_top = null;
    target.line_bottom = null;
    target.tv_air_company = null;
    target.tv_real_air_no = null;
    target.tv_real_flight = null;
    target.tv_air_cabin = null;
  }
}
