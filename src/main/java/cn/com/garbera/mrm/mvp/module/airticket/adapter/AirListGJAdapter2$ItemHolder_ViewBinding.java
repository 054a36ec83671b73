/*
 * Binds the views of one international flight-list row to the fields of an
 * AirListGJAdapter2.ItemHolder, and releases them again. The constructor looks up each view by id
 * in the inflated row, and the holder's own constructor calls it through ButterKnife.bind. unbind
 * clears the same fields and must run at most once per binding.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

/**
 * Implements ButterKnife's Unbinder, so whoever receives it from ButterKnife.bind can release the
 * holder's view references later.
 */
public class AirListGJAdapter2$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null; that null is the marker that unbinding
   * already happened.
   */
  private AirListGJAdapter2.ItemHolder target;

  /**
   * Fills all 28 holder fields from source, so every listed id must exist in the row layout.
   */
  public AirListGJAdapter2$ItemHolder_ViewBinding(AirListGJAdapter2.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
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
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    // rl2 is looked up as a plain View with no cast, because the adapter only toggles its
    // visibility.
    target.rl2 = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2'");
    target.tv_start_time2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time2, "field 'tv_start_time2'", TextView.class);
    target.tv_start_station2 = Utils.findRequiredViewAsType(source, R.id.tv_start_station2, "field 'tv_start_station2'", TextView.class);
    target.tv_pass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
    target.tv_pass_city2 = Utils.findRequiredViewAsType(source, R.id.tv_pass_city2, "field 'tv_pass_city2'", TextView.class);
    target.tv_end_time2 = Utils.findRequiredViewAsType(source, R.id.tv_end_time2, "field 'tv_end_time2'", TextView.class);
    target.tv_end_station2 = Utils.findRequiredViewAsType(source, R.id.tv_end_station2, "field 'tv_end_station2'", TextView.class);
    target.tv_day_num2 = Utils.findRequiredViewAsType(source, R.id.tv_day_num2, "field 'tv_day_num2'", TextView.class);
    target.iv_air_logo2 = Utils.findRequiredViewAsType(source, R.id.iv_air_logo2, "field 'iv_air_logo2'", ImageView.class);
    target.iv_air_logo2_2 = Utils.findRequiredViewAsType(source, R.id.iv_air_logo2_2, "field 'iv_air_logo2_2'", ImageView.class);
    target.tv_air_no2 = Utils.findRequiredViewAsType(source, R.id.tv_air_no2, "field 'tv_air_no2'", TextView.class);
    target.tv_air_no2_2 = Utils.findRequiredViewAsType(source, R.id.tv_air_no2_2, "field 'tv_air_no2_2'", TextView.class);
    target.iv_tag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'iv_tag2'", ImageView.class);
    target.tv_ticket_num = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tv_ticket_num'", TextView.class);
    // The price field is typed as the app's MoneyView, so the view with this id in the layout must
    // be a MoneyView, not a plain TextView.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", MoneyView.class);
    target.tv_cabin = Utils.findRequiredViewAsType(source, R.id.tv_cabin, "field 'tv_cabin'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still reaches the
    // holder after this.target is gone.
    AirListGJAdapter2.ItemHolder target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the holder keeps no
    // references to the row's views.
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
    target.iv_tag = null;
    target.rl2 = null;
    target.tv_start_time2 = null;
    target.tv_start_station2 = null;
    target.tv_pass2 = null;
    target.tv_pass_city2 = null;
    target.tv_end_time2 = null;
    target.tv_end_station2 = null;
    target.tv_day_num2 = null;
    target.iv_air_logo2 = null;
    target.iv_air_logo2_2 = null;
    target.tv_air_no2 = null;
    target.tv_air_no2_2 = null;
    target.iv_tag2 = null;
    target.tv_ticket_num = null;
    target.tv_price = null;
    target.tv_cabin = null;
  }
}
