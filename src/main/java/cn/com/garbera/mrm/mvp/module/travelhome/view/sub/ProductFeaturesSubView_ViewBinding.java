/*
 * Connects ProductFeaturesSubView to its layout by finding rv_content by id and storing it in the
 * sub-view's field. unbind clears the field and throws if called a second time.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductFeaturesSubView_ViewBinding implements Unbinder {
  private ProductFeaturesSubView target;

  public ProductFeaturesSubView_ViewBinding(ProductFeaturesSubView target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductFeaturesSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
