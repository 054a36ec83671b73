/*
 * Looks up each of the product holder's four views in the row layout by resource id and writes it
 * into the matching public field, then clears those fields on unbind. The constructor does every
 * lookup at once, and unbind can succeed only once after it.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DesMallProductDetailsGoodHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled; unbind sets it to null to record that the bindings
   * are cleared.
   */
  private DesMallProductDetailsGoodHolder target;

  public DesMallProductDetailsGoodHolder_ViewBinding(DesMallProductDetailsGoodHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view has another type, and the
    // quoted text names the field in that error.
    target.iv_desshop_pro_detail_image = Utils.findRequiredViewAsType(source, R.id.iv_desshop_pro_detail_image, "field 'iv_desshop_pro_detail_image'", ImageView.class);
    target.tv_desshop_pro_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_name, "field 'tv_desshop_pro_detail_name'", TextView.class);
    target.tv_desshop_pro_detail_real_price = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_real_price, "field 'tv_desshop_pro_detail_real_price'", TextView.class);
    target.tv_desshop_pro_detail_invalid_price = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_invalid_price, "field 'tv_desshop_pro_detail_invalid_price'", TextView.class);
  }

  @Override
  public void unbind() {
    DesMallProductDetailsGoodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.iv_desshop_pro_detail_image = null;
    target.tv_desshop_pro_detail_name = null;
    target.tv_desshop_pro_detail_real_price = null;
    target.tv_desshop_pro_detail_invalid_price = null;
  }
}
