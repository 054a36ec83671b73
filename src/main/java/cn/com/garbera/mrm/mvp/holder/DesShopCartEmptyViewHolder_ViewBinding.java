/*
 * Binds the empty-cart holder's one image view by resource id and releases it again on unbind.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DesShopCartEmptyViewHolder_ViewBinding implements Unbinder {
  private DesShopCartEmptyViewHolder target;

  public DesShopCartEmptyViewHolder_ViewBinding(DesShopCartEmptyViewHolder target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.iv_go_shop = Utils.findRequiredViewAsType(source, R.id.iv_go_shop, "field 'iv_go_shop'", ImageView.class);
  }

  @Override
  public void unbind() {
    DesShopCartEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_go_shop = null;
  }
}
