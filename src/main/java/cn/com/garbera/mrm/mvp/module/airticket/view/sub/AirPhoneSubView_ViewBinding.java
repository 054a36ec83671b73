/*
 * Fills AirPhoneSubView's tv_phone and tv_notice2 fields from the inflated layout, throwing if
 * either is missing or of another type; unbind sets both back to null.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirPhoneSubView_ViewBinding implements Unbinder {
  private AirPhoneSubView target;

  public AirPhoneSubView_ViewBinding(AirPhoneSubView target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
  }

  @Override
  public void unbind() {
    AirPhoneSubView target = this.target;
    // Only the first unbind succeeds; later calls throw because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvNotice2 = null;
  }
}
