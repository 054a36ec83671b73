/*
 * Connects each view field of an item holder to its view inside an inflated row, and later clears
 * those fields. The constructor looks up every id under the source view and casts the result to
 * the field's type. Utils.findRequiredViewAsType throws if the view is absent or of another type,
 * and the quoted field name appears in that error. unbind may run only once, because it nulls
 * target before clearing the fields, and a second call then finds null and throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AirListGJAdapter1$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AirListGJAdapter1.ItemHolder target;

  /**
   * source is the row's root view; every id must exist in its hierarchy, or construction fails on
   * the first missing one.
   */
  public AirListGJAdapter1$ItemHolder_ViewBinding(AirListGJAdapter1.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_start_station = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tv_start_station'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_pass_city = Utils.findRequiredViewAsType(source, R.id.tv_pass_city, "field 'tv_pass_city'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_end_station = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tv_end_station'", TextView.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.iv_air_logo1 = Utils.findRequiredViewAsType(source, R.id.iv_air_logo1, "field 'iv_air_logo1'", ImageView.class);
    target.iv_air_logo1_2 = Utils.findRequiredViewAsType(source, R.id.iv_air_logo1_2, "field 'iv_air_logo1_2'", ImageView.class);
    target.tv_air_no1 = Utils.findRequiredViewAsType(source, R.id.tv_air_no1, "field 'tv_air_no1'", TextView.class);
    target.tv_air_no1_2 = Utils.findRequiredViewAsType(source, R.id.tv_air_no1_2, "field 'tv_air_no1_2'", TextView.class);
    target.tv_ticket_num = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tv_ticket_num'", TextView.class);
    // tv_price is looked up with MoneyView.class, so the layout must declare that view type, not a
    // plain TextView.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", MoneyView.class);
    target.tv_cabin = Utils.findRequiredViewAsType(source, R.id.tv_cabin, "field 'tv_cabin'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below still reaches the
    // holder.
    AirListGJAdapter1.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the holder stop pinning the row's views once unbound.
    target.tv_start_time = null;
    target.tv_start_station = null;
    target.tv_pass = null;
    target.tv_pass_city = null;
    target.tv_end_time = null;
    target.tv_end_station = null;
    target.tv_day_num = null;
    target.iv_air_logo1 = null;
    target.iv_air_logo1_2 = null;
    target.tv_air_no1 = null;
    target.tv_air_no1_2 = null;
    target.tv_ticket_num = null;
    target.tv_price = null;
    target.tv_cabin = null;
  }
}
