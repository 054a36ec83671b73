/*
 * Binds the twelve view fields of a flight-list item holder to the views with matching ids under a
 * given root, and clears them on unbind. All lookups happen in the constructor. unbind sets the
 * same fields to null and throws if it is called a second time.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AirListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AirListAdapter.ItemHolder target;

  /**
   * Each lookup is required and typed, so a missing id or a view of the wrong class makes
   * construction throw with the field's name in the message.
   */
  public AirListAdapter$ItemHolder_ViewBinding(AirListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_start_station = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tv_start_station'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_pass_city = Utils.findRequiredViewAsType(source, R.id.tv_pass_city, "field 'tv_pass_city'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_end_station = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tv_end_station'", TextView.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.tv_air_no = Utils.findRequiredViewAsType(source, R.id.tv_air_no, "field 'tv_air_no'", TextView.class);
    target.tv_ticket_num = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tv_ticket_num'", TextView.class);
    // The layout must supply a MoneyView for this id, not a plain TextView.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", MoneyView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.iv_air_logo1 = Utils.findRequiredViewAsType(source, R.id.iv_air_logo1, "field 'iv_air_logo1'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields still be cleared after the binding drops its own reference.
    AirListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the constructor's assignments one to one, so keep the two in step when a
    // field is added.
    target.tv_start_time = null;
    target.tv_start_station = null;
    target.tv_pass = null;
    target.tv_pass_city = null;
    target.tv_end_time = null;
    target.tv_end_station = null;
    target.tv_day_num = null;
    target.tv_air_no = null;
    target.tv_ticket_num = null;
    target.tv_price = null;
    target.tv_discount = null;
    target.iv_air_logo1 = null;
  }
}
