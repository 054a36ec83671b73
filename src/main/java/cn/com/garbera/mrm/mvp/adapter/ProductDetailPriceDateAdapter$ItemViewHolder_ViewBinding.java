/*
 * Binds the three views of a price-date row holder from its inflated item view and clears them
 * again. The constructor fills the fields, and unbind nulls them and the stored target, so unbind
 * works only once.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductDetailPriceDateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductDetailPriceDateAdapter.ItemViewHolder target;

  @UiThread
  public ProductDetailPriceDateAdapter$ItemViewHolder_ViewBinding(
      ProductDetailPriceDateAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // rl_bg is kept as a plain View because the row only toggles its selected state.
    target.rl_bg = Utils.findRequiredView(source, R.id.rl_bg, "field 'rl_bg'");
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailPriceDateAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
    target.tv_date = null;
    target.tv_price = null;
  }
}
