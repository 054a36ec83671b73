/*
 * Assigns ProductTravelLineSubView's trip list and heading by id, failing on a missing or mistyped
 * view. unbind nulls both fields and throws if it runs again.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductTravelLineSubView_ViewBinding implements Unbinder {
  private ProductTravelLineSubView target;

  public ProductTravelLineSubView_ViewBinding(ProductTravelLineSubView target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // The heading field is bound to the tv_top id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTravelLineSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mTvTitle = null;
  }
}
