/*
 * Binds the views of one travel-line row to the fields of ProductTravelLineAdapter.ItemViewHolder
 * and clears them again. The constructor looks up each of the fourteen views in the row's root
 * view and stores it in the holder. unbind drops the holder reference and nulls the same fields,
 * and a second unbind call throws. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's binary name plus the _ViewBinding suffix, so renaming either side breaks the
 * binding.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductTravelLineAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductTravelLineAdapter.ItemViewHolder target;

  @UiThread
  public ProductTravelLineAdapter$ItemViewHolder_ViewBinding(ProductTravelLineAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name appears in that error message.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_travel_day, "field 'tv_day'", TextView.class);
    // The layout must carry the com.garbera.pay.R id for tv_title, not an app id.
    target.tv_title = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_traffic = Utils.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tv_traffic'", TextView.class);
    // The two point markers are read as plain View, so any view type in the layout fits them.
    target.pointTraffic = Utils.findRequiredView(source, R.id.view_traffic_point, "field 'pointTraffic'");
    target.tv_traffic_value = Utils.findRequiredViewAsType(source, R.id.tv_traffic_value, "field 'tv_traffic_value'", TextView.class);
    target.tv_muster_time = Utils.findRequiredViewAsType(source, R.id.tv_muster_time, "field 'tv_muster_time'", TextView.class);
    target.tv_muster_loc = Utils.findRequiredViewAsType(source, R.id.tv_muster_loc, "field 'tv_muster_loc'", TextView.class);
    target.tv_hotel = Utils.findRequiredViewAsType(source, R.id.tv_hotel, "field 'tv_hotel'", TextView.class);
    target.pointHotel = Utils.findRequiredView(source, R.id.view_hotel_point, "field 'pointHotel'");
    target.tv_hotel_value = Utils.findRequiredViewAsType(source, R.id.tv_hotel_value, "field 'tv_hotel_value'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.ll_attractions = Utils.findRequiredViewAsType(source, R.id.ll_attractions, "field 'll_attractions'", LinearLayout.class);
    target.view_line_top = Utils.findRequiredView(source, R.id.view_line_top, "field 'view_line_top'");
    target.rv_desc = Utils.findRequiredViewAsType(source, R.id.rv_desc, "field 'rv_desc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTravelLineAdapter.ItemViewHolder target = this.target;
    // Reading target into a local and nulling this.target first lets the null check catch a
    // repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
    target.tv_title = null;
    target.tv_traffic = null;
    target.pointTraffic = null;
    target.tv_traffic_value = null;
    target.tv_muster_time = null;
    target.tv_muster_loc = null;
    target.tv_hotel = null;
    target.pointHotel = null;
    target.tv_hotel_value = null;
    target.tv_fee = null;
    target.ll_attractions = null;
    target.view_line_top = null;
    target.rv_desc = null;
  }
}
