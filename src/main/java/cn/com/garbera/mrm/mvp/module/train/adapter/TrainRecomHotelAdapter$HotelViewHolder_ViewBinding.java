/*
 * Fills and clears the five view fields of TrainRecomHotelAdapter.HotelViewHolder from a hotel row
 * view. The constructor looks up each id as required and type-checked, which fails if a view is
 * missing or of another class. unbind nulls the fields once and throws if it is called again.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

public class TrainRecomHotelAdapter$HotelViewHolder_ViewBinding implements Unbinder {
  private TrainRecomHotelAdapter.HotelViewHolder target;

  public TrainRecomHotelAdapter$HotelViewHolder_ViewBinding(TrainRecomHotelAdapter.HotelViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", UpRoundImageView.class);
    // tvName's id comes from com.garbera.pay.R, while the other ids come from com.galnovex.ykly.R.
    target.tvName = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tvName'", TextView.class);
    // The layout's tv_price must be a MoneyView, since the lookup checks against that class rather
    // than TextView.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", MoneyView.class);
    target.tv_hotel_type = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tv_hotel_type'", TextView.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainRecomHotelAdapter.HotelViewHolder target = this.target;
    // this.target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tv_hotel_type = null;
    target.tv_city_name = null;
  }
}
