/*
 * Binds the single image view of a travel-line image row to
 * ProductTravelLineImageAdapter.ItemViewHolder.iv_img and nulls it on unbind. The lookup throws if
 * the id is missing, and a second unbind throws because the target reference is cleared first.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductTravelLineImageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductTravelLineImageAdapter.ItemViewHolder target;

  @UiThread
  public ProductTravelLineImageAdapter$ItemViewHolder_ViewBinding(
      ProductTravelLineImageAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTravelLineImageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
