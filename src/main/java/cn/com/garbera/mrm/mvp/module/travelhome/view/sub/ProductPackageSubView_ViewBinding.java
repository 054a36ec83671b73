/*
 * Assigns ProductPackageSubView's two lists and its description label from the inflated layout by
 * id. A missing id or a wrong view type makes the lookup fail. unbind nulls the fields and throws
 * if it is called a second time.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductPackageSubView_ViewBinding implements Unbinder {
  private ProductPackageSubView target;

  public ProductPackageSubView_ViewBinding(ProductPackageSubView target, View source) {
    this.target = target;

    target.rvPackageList = Utils.findRequiredViewAsType(source, R.id.rv_package_list, "field 'rvPackageList'", RecyclerView.class);
    target.rvMonthList = Utils.findRequiredViewAsType(source, R.id.rv_month_list, "field 'rvMonthList'", RecyclerView.class);
    target.tv_select_desc = Utils.findRequiredViewAsType(source, R.id.tv_select_desc, "field 'tv_select_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPackageSubView target = this.target;
    // The cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackageList = null;
    target.rvMonthList = null;
    target.tv_select_desc = null;
  }
}
