/*
 * Fills AirPhoneGJSubView's one field from the layout and clears it on unbind; a missing tv_phone,
 * or one of another type, makes the constructor throw.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirPhoneGJSubView_ViewBinding implements Unbinder {
  private AirPhoneGJSubView target;

  public AirPhoneGJSubView_ViewBinding(AirPhoneGJSubView target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    AirPhoneGJSubView target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
  }
}
