/*
 * Connects HomeCityListFragment.mRvList to the rv_list view under a given root and clears it in
 * unbind; the target is nulled on the first unbind, so a second call throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HomeCityListFragment_ViewBinding implements Unbinder {
  private HomeCityListFragment target;

  @UiThread
  public HomeCityListFragment_ViewBinding(HomeCityListFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
