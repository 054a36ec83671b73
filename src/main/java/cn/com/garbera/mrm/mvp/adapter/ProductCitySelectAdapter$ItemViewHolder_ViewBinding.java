/*
 * Connects the city row holder's background view and its two TextViews to an inflated row, then
 * releases them on unbind, which refuses a second call.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductCitySelectAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductCitySelectAdapter.ItemViewHolder target;

  public ProductCitySelectAdapter$ItemViewHolder_ViewBinding(
      ProductCitySelectAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The background is looked up as a plain View, so any view type works for rl_bg. The two text
    // fields must be TextViews or their lookup throws.
    target.rl_bg = Utils.findRequiredView(source, R.id.rl_bg, "field 'rl_bg'");
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_Money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_Money'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCitySelectAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
    target.tv_city = null;
    target.tv_Money = null;
  }
}
