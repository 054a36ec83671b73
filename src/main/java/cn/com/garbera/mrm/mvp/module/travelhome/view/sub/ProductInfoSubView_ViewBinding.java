/*
 * Binds ProductInfoSubView's view fields to the views in its inflated layout and forwards taps on
 * the city row to the subview's onClick. The constructor looks up each required view by id, checks
 * its type and assigns it to the target's package-private field. unbind nulls those fields and the
 * click listener, and it may run only once.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductInfoSubView_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it; a null value marks the bindings as cleared.
   */
  private ProductInfoSubView target;

  /**
   * Kept separately so unbind can still remove the listener after the target's rl_city field is
   * nulled.
   */
  private View rlCityView;

  public ProductInfoSubView_ViewBinding(ProductInfoSubView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.rv_tag_list = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'rv_tag_list'", RecyclerView.class);
    // This id comes from com.garbera.pay.R, not from the imported R.
    target.tv_title = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvDeputyTitle = Utils.findRequiredViewAsType(source, R.id.tv_deputy_title, "field 'tvDeputyTitle'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvMoreCity = Utils.findRequiredViewAsType(source, R.id.tv_more_city, "field 'tvMoreCity'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rl_city' and method 'onClick'");
    target.rl_city = view;
    rlCityView = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductInfoSubView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tag_list = null;
    target.tv_title = null;
    target.tvDeputyTitle = null;
    target.tv_price = null;
    target.tvSales = null;
    target.tvStartCity = null;
    target.tvMoreCity = null;
    target.rl_city = null;

    // Removing the listener also drops the anonymous class's reference to the target.
    rlCityView.setOnClickListener(null);
    rlCityView = null;
  }
}
