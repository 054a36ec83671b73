/*
 * Binds the fragment's single list view by id from the given root and clears it again in unbind,
 * which throws if called a second time.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HomeHotelListFragment_ViewBinding implements Unbinder {
  private HomeHotelListFragment target;

  public HomeHotelListFragment_ViewBinding(HomeHotelListFragment target, View source) {
    this.target = target;

    // Throws if rv_list is missing from the root or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeHotelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
