/*
 * Binds four views of a calendar day cell holder (the today marker, the day number, the price and
 * the cell's layout) and clears all of them on unbind.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductGroupPriceDateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductGroupPriceDateAdapter.ItemViewHolder target;

  @UiThread
  public ProductGroupPriceDateAdapter$ItemViewHolder_ViewBinding(
      ProductGroupPriceDateAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_prcie = Utils.findRequiredViewAsType(source, R.id.tv_prcie, "field 'tv_prcie'", TextView.class);
    // The cell layout is looked up by the id item_product_group_day but stored in itemLayout.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_product_group_day, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and then nulling target makes unbind one-shot, so a repeated call throws.
    ProductGroupPriceDateAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_today = null;
    target.tv_day = null;
    target.tv_prcie = null;
    target.itemLayout = null;
  }
}
