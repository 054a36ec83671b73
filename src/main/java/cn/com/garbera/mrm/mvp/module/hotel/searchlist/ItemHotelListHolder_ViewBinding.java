/*
 * Binds and clears the views of ItemHotelListHolder. The constructor looks up each required view
 * by id in the row and assigns it to the matching holder field. The quoted field name is used in
 * the error when a view is missing or of the wrong type. unbind nulls every field and the target,
 * so the holder must not be bound again afterwards.
 */
package cn.com.garbera.mrm.mvp.module.hotel.searchlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

public class ItemHotelListHolder_ViewBinding implements Unbinder {
  private ItemHotelListHolder target;

  public ItemHotelListHolder_ViewBinding(ItemHotelListHolder target, View source) {
    this.target = target;

    // Every id here must exist in the row layout with the stated type, or construction fails.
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
  public void unbind() {
    ItemHotelListHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
