/*
 * Connects a ProductPriceExplanAdapter.ItemViewHolder to its row layout. The constructor finds the
 * cost title and cost content texts by ID and checks that each is a TextView. unbind nulls both
 * fields, and it can run only once.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductPriceExplanAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductPriceExplanAdapter.ItemViewHolder target;

  @UiThread
  public ProductPriceExplanAdapter$ItemViewHolder_ViewBinding(ProductPriceExplanAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvCostTitle = Utils.findRequiredViewAsType(source, R.id.item_product_cost_title, "field 'tvCostTitle'", TextView.class);
    target.tvCostContent = Utils.findRequiredViewAsType(source, R.id.item_product_cost_content, "field 'tvCostContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPriceExplanAdapter.ItemViewHolder target = this.target;
    // The first unbind clears target, so a second call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCostTitle = null;
    target.tvCostContent = null;
  }
}
