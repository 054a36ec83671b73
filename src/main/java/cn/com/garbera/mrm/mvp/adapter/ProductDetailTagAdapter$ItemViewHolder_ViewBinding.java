/*
 * Binds the single tag TextView of a tag row holder from its item view and clears it on unbind. A
 * second unbind throws because the target reference is already null.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductDetailTagAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductDetailTagAdapter.ItemViewHolder target;

  @UiThread
  public ProductDetailTagAdapter$ItemViewHolder_ViewBinding(ProductDetailTagAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception naming tv_tag if the layout lacks that id or the view is
    // not a TextView.
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailTagAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
  }
}
