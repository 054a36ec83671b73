/*
 * Connects the views of one hotel list row to the fields of HotelListAdapter.HotelListViewHolder.
 * The constructor looks up each view in the row by id and stores it in the holder. unbind later
 * clears those fields, and it may be called only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

public class HotelListAdapter$HotelListViewHolder_ViewBinding implements Unbinder {
  private HotelListAdapter.HotelListViewHolder target;

  @UiThread
  public HotelListAdapter$HotelListViewHolder_ViewBinding(
      HotelListAdapter.HotelListViewHolder target, View source) {
    // The holder is kept so that unbind can null the same fields later.
    this.target = target;

    // Each lookup fails if the id is missing from the row or the view has another type; the quoted
    // field name is used in that error.
    target.uivPic = Utils.findRequiredViewAsType(source, R.id.uiv_pic, "field 'uivPic'", UpRoundImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.llFlowerContainer = Utils.findRequiredViewAsType(source, R.id.ll_flower_container, "field 'llFlowerContainer'", LinearLayout.class);
    target.label_box = Utils.findRequiredViewAsType(source, R.id.label_box, "field 'label_box'", FlexboxLayout.class);
    target.tvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.moneyView, "field 'moneyView'", MoneyView.class);
    target.tv_room_ful = Utils.findRequiredViewAsType(source, R.id.tv_room_ful, "field 'tv_room_ful'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListAdapter.HotelListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the holder after
    // this call.
    this.target = null;

    target.uivPic = null;
    target.tvHotelName = null;
    target.llFlowerContainer = null;
    target.label_box = null;
    target.tvHotelType = null;
    target.tvDistance = null;
    target.moneyView = null;
    target.tv_room_ful = null;
  }
}
