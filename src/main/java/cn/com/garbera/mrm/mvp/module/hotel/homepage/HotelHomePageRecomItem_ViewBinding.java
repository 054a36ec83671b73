/*
 * Connects HotelHomePageRecomItem's annotated fields to views in its row, following ButterKnife's
 * Unbinder contract. The constructor fills each field from the source view, and unbind clears them
 * again. ButterKnife.bind in the holder's constructor creates this binding.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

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

public class HotelHomePageRecomItem_ViewBinding implements Unbinder {
  private HotelHomePageRecomItem target;

  @UiThread
  public HotelHomePageRecomItem_ViewBinding(HotelHomePageRecomItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field. A layout without one of these ids therefore fails at bind time.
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
    // Clearing target first makes a second unbind throw IllegalStateException. Nulling each field
    // drops the holder's references to its views.
    HotelHomePageRecomItem target = this.target;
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
