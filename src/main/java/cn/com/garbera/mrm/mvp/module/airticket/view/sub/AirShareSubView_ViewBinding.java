/*
 * Connects the eleven TextView fields of AirShareSubView to their views in an inflated layout, and
 * releases them again. Each constructor lookup finds the id in source, checks that it is a
 * TextView and stores it on target. The quoted field name goes into the error raised when that
 * view is absent. unbind forgets target and nulls every field.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirShareSubView_ViewBinding implements Unbinder {
  private AirShareSubView target;

  @UiThread
  public AirShareSubView_ViewBinding(AirShareSubView target, View source) {
    this.target = target;

    target.tv_share_info = Utils.findRequiredViewAsType(source, R.id.tv_share_info, "field 'tv_share_info'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_start_station = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tv_start_station'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_pass_city = Utils.findRequiredViewAsType(source, R.id.tv_pass_city, "field 'tv_pass_city'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_end_station = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tv_end_station'", TextView.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.tv_air_no = Utils.findRequiredViewAsType(source, R.id.tv_air_no, "field 'tv_air_no'", TextView.class);
    target.tv_air_tag = Utils.findRequiredViewAsType(source, R.id.tv_air_tag, "field 'tv_air_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirShareSubView target = this.target;
    // This null check turns a repeated unbind into an IllegalStateException. this.target is
    // cleared before the fields so the check fires on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_info = null;
    target.tv_title_info = null;
    target.tv_start_time = null;
    target.tv_start_station = null;
    target.tv_pass = null;
    target.tv_pass_city = null;
    target.tv_end_time = null;
    target.tv_end_station = null;
    target.tv_day_num = null;
    target.tv_air_no = null;
    target.tv_air_tag = null;
  }
}
