/*
 * Connects a ProductTraveDescContentAdapter.ItemViewHolder to its row layout. The constructor
 * finds the features text and the image container by ID, checking that they are a TextView and a
 * LinearLayout, and stores them in the holder. unbind releases both fields and can be called only
 * once.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductTraveDescContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductTraveDescContentAdapter.ItemViewHolder target;

  @UiThread
  public ProductTraveDescContentAdapter$ItemViewHolder_ViewBinding(ProductTraveDescContentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_features = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tv_features'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTraveDescContentAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_features = null;
    target.ll_img = null;
  }
}
