/*
 * Connects each view field of a cart row holder to the view with the matching id inside the row,
 * and later disconnects them. The constructor fills every field at once and fails with an
 * exception naming the field if a view is absent or of the wrong type. unbind clears the fields
 * and may be called only once per binding.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class FarmAddToShoppingCartAdapter$FarmViewHolder_ViewBinding implements Unbinder {
  private FarmAddToShoppingCartAdapter.FarmViewHolder target;

  public FarmAddToShoppingCartAdapter$FarmViewHolder_ViewBinding(
      FarmAddToShoppingCartAdapter.FarmViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted string names the
    // field in the error message when it does not.
    target.cbProduct = Utils.findRequiredViewAsType(source, R.id.cb_product, "field 'cbProduct'", CheckBox.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.mvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mvPrice'", MoneyView.class);
    target.ivCut = Utils.findRequiredViewAsType(source, R.id.iv_cut, "field 'ivCut'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FarmAddToShoppingCartAdapter.FarmViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call finds it null and throws, which
    // is how a double unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbProduct = null;
    target.ivProductPic = null;
    target.tvProductName = null;
    target.mvPrice = null;
    target.ivCut = null;
    target.tvNum = null;
    target.ivPlus = null;
    target.llNum = null;
  }
}
