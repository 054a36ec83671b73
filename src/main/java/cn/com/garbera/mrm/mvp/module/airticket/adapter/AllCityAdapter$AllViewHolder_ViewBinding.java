/*
 * Fills and clears the three view fields of AllCityAdapter.AllViewHolder: the heading text, the
 * nested city grid and the empty-state layout. The constructor looks each one up by id and throws
 * if an id is missing or has another type; unbind nulls the holder reference and then the fields,
 * and a second unbind throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AllCityAdapter$AllViewHolder_ViewBinding implements Unbinder {
  private AllCityAdapter.AllViewHolder target;

  @UiThread
  public AllCityAdapter$AllViewHolder_ViewBinding(AllCityAdapter.AllViewHolder target,
      View source) {
    this.target = target;

    target.secondLevelText = Utils.findRequiredViewAsType(source, R.id.secondLevelText, "field 'secondLevelText'", TextView.class);
    target.thirdLevelGrid = Utils.findRequiredViewAsType(source, R.id.thirdLevelGrid, "field 'thirdLevelGrid'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCityAdapter.AllViewHolder target = this.target;
    // target is cleared just below, so this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondLevelText = null;
    target.thirdLevelGrid = null;
    target.layoutEmpty = null;
  }
}
