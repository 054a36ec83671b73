/*
 * Binds a feature row holder's text view and image container from its item view. On unbind it
 * clears both fields and the stored target, so a second call throws.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductFeaturesContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductFeaturesContentAdapter.ItemViewHolder target;

  @UiThread
  public ProductFeaturesContentAdapter$ItemViewHolder_ViewBinding(
      ProductFeaturesContentAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_features = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tv_features'", TextView.class);
    // ll_img is typed as LinearLayout because the adapter adds image views to it with LinearLayout
    // params.
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductFeaturesContentAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_features = null;
    target.ll_img = null;
  }
}
