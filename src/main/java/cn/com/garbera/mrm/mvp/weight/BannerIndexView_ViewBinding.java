/*
 * Binds BannerIndexView's ll_item field to the R.id.ll_item view of a source view, and clears the
 * field again on unbind; the one-argument constructor uses the target itself as the source.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class BannerIndexView_ViewBinding implements Unbinder {
  private BannerIndexView target;

  public BannerIndexView_ViewBinding(BannerIndexView target) {
    this(target, target);
  }

  public BannerIndexView_ViewBinding(BannerIndexView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerIndexView target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
  }
}
