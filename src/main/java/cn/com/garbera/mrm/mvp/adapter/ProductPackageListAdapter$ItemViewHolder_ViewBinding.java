/*
 * Connects a ProductPackageListAdapter.ItemViewHolder to its row layout. The constructor finds the
 * background frame, package-name text and selection icon by ID, checks each against its expected
 * class and stores it in the holder, failing at once if any is missing or of the wrong type.
 * unbind nulls those fields along with its own target.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductPackageListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductPackageListAdapter.ItemViewHolder target;

  @UiThread
  public ProductPackageListAdapter$ItemViewHolder_ViewBinding(ProductPackageListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.flPackageBg = Utils.findRequiredViewAsType(source, R.id.fl_package_bg, "field 'flPackageBg'", FrameLayout.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPackageListAdapter.ItemViewHolder target = this.target;
    // After the first unbind, target is null, so any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flPackageBg = null;
    target.tvPackageName = null;
    target.ivSelect = null;
  }
}
