/*
 * Binds add_address_layout from the view's own inflated children to mAddAddess, and clears that
 * field once in unbind.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class NotAddressView_ViewBinding implements Unbinder {
  private NotAddressView target;

  public NotAddressView_ViewBinding(NotAddressView target) {
    // The view serves as its own root because not_address is inflated directly into it.
    this(target, target);
  }

  public NotAddressView_ViewBinding(NotAddressView target, View source) {
    this.target = target;

    target.mAddAddess = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'mAddAddess'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NotAddressView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddAddess = null;
  }
}
