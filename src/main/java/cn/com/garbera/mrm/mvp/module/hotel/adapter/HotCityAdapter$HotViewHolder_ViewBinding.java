/*
 * Looks up the three views of a HotCityAdapter.HotViewHolder under its item view and stores them
 * in the holder's fields. unbind nulls those fields and may be called only once, throwing on a
 * second call.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HotCityAdapter$HotViewHolder_ViewBinding implements Unbinder {
  private HotCityAdapter.HotViewHolder target;

  public HotCityAdapter$HotViewHolder_ViewBinding(HotCityAdapter.HotViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view is of
    // another type.
    target.tvRmmdd = Utils.findRequiredViewAsType(source, R.id.tv_rmmdd, "field 'tvRmmdd'", TextView.class);
    target.picGridview = Utils.findRequiredViewAsType(source, R.id.pic_gridview, "field 'picGridview'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotCityAdapter.HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRmmdd = null;
    target.picGridview = null;
    target.layoutEmpty = null;
  }
}
