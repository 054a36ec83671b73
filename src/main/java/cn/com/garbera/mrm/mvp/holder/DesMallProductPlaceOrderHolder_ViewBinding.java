/*
 * Finds the order-line holder's five views in the row layout by resource id and stores them in its
 * public fields. Unbind later sets all five back to null and drops the holder reference, so it can
 * succeed only once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DesMallProductPlaceOrderHolder_ViewBinding implements Unbinder {
  private DesMallProductPlaceOrderHolder target;

  public DesMallProductPlaceOrderHolder_ViewBinding(DesMallProductPlaceOrderHolder target,
      View source) {
    this.target = target;

    target.iv_desshop_cart_img = Utils.findRequiredViewAsType(source, R.id.iv_desshop_cart_img, "field 'iv_desshop_cart_img'", ImageView.class);
    target.tv_desshop_cart_info = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_info, "field 'tv_desshop_cart_info'", TextView.class);
    target.tv_desshop_cart_spec = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_spec, "field 'tv_desshop_cart_spec'", TextView.class);
    target.tv_desshop_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_desshop_cart_price, "field 'tv_desshop_cart_price'", TextView.class);
    // v_line is fetched as a plain View, so no type is checked for it, unlike the four typed
    // lookups above.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    DesMallProductPlaceOrderHolder target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_desshop_cart_img = null;
    target.tv_desshop_cart_info = null;
    target.tv_desshop_cart_spec = null;
    target.tv_desshop_cart_price = null;
    target.v_line = null;
  }
}
