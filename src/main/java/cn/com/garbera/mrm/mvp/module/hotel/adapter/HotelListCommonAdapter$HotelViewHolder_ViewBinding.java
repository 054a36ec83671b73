/*
 * Looks up the five views of a hotel list row by resource id and stores them in the row holder's
 * fields, then clears those fields again on unbind. The constructor does all the binding. After
 * one unbind the binding is spent, and a second call throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HotelListCommonAdapter$HotelViewHolder_ViewBinding implements Unbinder {
  private HotelListCommonAdapter.HotelViewHolder target;

  public HotelListCommonAdapter$HotelViewHolder_ViewBinding(
      HotelListCommonAdapter.HotelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view is
    // not of the given class, so the row layout must contain all five ids.
    target.mIvHotelImg = Utils.findRequiredViewAsType(source, R.id.iv_hotel_img, "field 'mIvHotelImg'", ImageView.class);
    target.mTvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'mTvHotelName'", TextView.class);
    target.mTvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'mTvHotelAddress'", TextView.class);
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelListCommonAdapter.HotelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // nulling a holder that is already released.
    this.target = null;

    target.mIvHotelImg = null;
    target.mTvHotelName = null;
    target.mTvHotelAddress = null;
    target.mTvStar = null;
    target.mTvProductPrice = null;
  }
}
