/*
 * Connects an AllAirTicketViewHolder to the views of its inflated row. The constructor looks up
 * each required id in the source view and stores the view in the matching holder field, and unbind
 * later drops those references. ButterKnife.bind, called from the holder's constructor, creates
 * this object with the holder as target, so the row view must already exist. The holder covers
 * both an outbound and a return flight block, so every view of the return block is bound even when
 * the adapter later hides it.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AllOrderListAdapter$AllAirTicketViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that null is also how a
   * second unbind is detected.
   */
  private AllOrderListAdapter.AllAirTicketViewHolder target;

  public AllOrderListAdapter$AllAirTicketViewHolder_ViewBinding(
      AllOrderListAdapter.AllAirTicketViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class, and the quoted text names the field in that message.
    // item_airticketlist_order must therefore contain every id listed here, or building the holder
    // fails.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvQuTag=Utils.findRequiredViewAsType(source, R.id.tv_qu_tag, "field 'tvQuTag'", TextView.class);
    target.tvCityQu=Utils.findRequiredViewAsType(source, R.id.tv_city_qu, "field 'tvCityQu'", TextView.class);
    target.ivChangQu=Utils.findRequiredViewAsType(source, R.id.iv_chang_qu, "field 'ivChangQu'", ImageView.class);
    target.tvAirPrice=Utils.findRequiredViewAsType(source, R.id.tv_air_price, "field 'tvAirPrice'", TextView.class);
    target.tvStartCompany=Utils.findRequiredViewAsType(source, R.id.tv_start_company, "field 'tvStartCompany'", TextView.class);
    target.tvOrderTime=Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // view1 is stored as a plain View, so no type check is made for it.
    target.view1=Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvFanTag=Utils.findRequiredViewAsType(source, R.id.tv_fan_tag, "field 'tvFanTag'", TextView.class);
    target.tvCityFan=Utils.findRequiredViewAsType(source, R.id.tv_city_fan, "field 'tvCityFan'", TextView.class);
    target.ivChangFan=Utils.findRequiredViewAsType(source, R.id.iv_chang_fan, "field 'ivChangFan'", ImageView.class);
    target.rlFanInfo=Utils.findRequiredViewAsType(source, R.id.rl_fan_info, "field 'rlFanInfo'", RelativeLayout.class);
    target.tvStartCompanyFan=Utils.findRequiredViewAsType(source, R.id.tv_start_company_fan, "field 'tvStartCompanyFan'", TextView.class);
    target.tvTimeFan=Utils.findRequiredViewAsType(source, R.id.tv_time_fan, "field 'tvTimeFan'", TextView.class);
    // tv_button1 and tv_button2 are the same ids the train and admission ticket rows use, each
    // looked up in its own row view.
    target.tvButton1=Utils.findRequiredViewAsType(source, R.id.tv_button1, "field 'tvButton1'", TextView.class);
    target.tvButton2=Utils.findRequiredViewAsType(source, R.id.tv_button2, "field 'tvButton2'", TextView.class);

    target.tvOrderStatus=Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNumber=Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);

    target.tvTimeQu=Utils.findRequiredViewAsType(source, R.id.tv_time_qu, "field 'tvTimeQu'", TextView.class);
    target.tvAirportQu=Utils.findRequiredViewAsType(source, R.id.tv_airport_qu, "field 'tvAirportQu'", TextView.class);
    target.tvAirportFan=Utils.findRequiredViewAsType(source, R.id.tv_airport_fan, "field 'tvAirportFan'", TextView.class);
    target.tvCrossDayQu =Utils.findRequiredViewAsType(source, R.id.tv_cross_day_qu, "field 'tvCrossDayQu'", TextView.class);
    target.tvCrossDayFan =Utils.findRequiredViewAsType(source, R.id.tv_cross_day_fan, "field 'tvCrossDayFan'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrderListAdapter.AllAirTicketViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's view tree be released while the holder object
    // itself is still reachable.
    target.tv = null;
    target.tvQuTag=null;
    target.tvCityQu=null;
    target.ivChangQu=null;
    target.tvAirPrice=null;
    target.tvStartCompany=null;
    target.tvOrderTime=null;
    target.view1=null;
    target.tvFanTag=null;
    target.tvCityFan=null;
    target.ivChangFan=null;
    target.rlFanInfo=null;
    target.tvStartCompanyFan=null;
    target.tvTimeFan=null;
    target.tvButton1=null;
    target.tvButton2=null;

    target.tvOrderStatus=null;
    target.tvOrderNumber=null;

    target.tvTimeQu=null;
    target.tvAirportQu=null;
    target.tvAirportFan=null;
    target.tvCrossDayQu=null;
    target.tvCrossDayFan=null;
  }
}
