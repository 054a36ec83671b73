/*
 * Connects an AirOrderDetailAirInfoAdapter.ItemHolder to the views of its row and later lets them
 * go. The constructor looks up each id in the source view and stores the view in the matching
 * holder field. unbind clears the stored target first and then sets every field back to null, so a
 * binding can be cleared only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirOrderDetailAirInfoAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; a null value means unbind has already run.
   */
  private AirOrderDetailAirInfoAdapter.ItemHolder target;

  @UiThread
  public AirOrderDetailAirInfoAdapter$ItemHolder_ViewBinding(
      AirOrderDetailAirInfoAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the given class; the quoted field name is only used in that error message.
    target.tvAirTag = Utils.findRequiredViewAsType(source, R.id.tv_air_tag, "field 'tvAirTag'", TextView.class);
    target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tvTitleInfo'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_start_station = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tv_start_station'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_pass_city = Utils.findRequiredViewAsType(source, R.id.tv_pass_city, "field 'tv_pass_city'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_end_station = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tv_end_station'", TextView.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.tv_air_no = Utils.findRequiredViewAsType(source, R.id.tv_air_no, "field 'tv_air_no'", TextView.class);
    target.tv_air_change_notice = Utils.findRequiredViewAsType(source, R.id.tv_air_change_notice, "field 'tv_air_change_notice'", TextView.class);
    // The logo is the single ImageView; every other binding here is a TextView.
    target.iv_air_logo = Utils.findRequiredViewAsType(source, R.id.iv_air_logo, "field 'iv_air_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirOrderDetailAirInfoAdapter.ItemHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even if the holder object lives
    // on.
    target.tvAirTag = null;
    target.tvTitleInfo = null;
    target.tv_start_time = null;
    target.tv_start_station = null;
    target.tv_pass = null;
    target.tv_pass_city = null;
    target.tv_end_time = null;
    target.tv_end_station = null;
    target.tv_day_num = null;
    target.tv_air_no = null;
    target.tv_air_change_notice = null;
    target.iv_air_logo = null;
  }
}
