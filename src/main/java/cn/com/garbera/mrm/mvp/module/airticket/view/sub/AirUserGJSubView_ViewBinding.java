/*
 * Assigns the RecyclerView with id rv_user_list in source to rvUserList, checking its type. unbind
 * nulls that field and the stored target, and a second call throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirUserGJSubView_ViewBinding implements Unbinder {
  private AirUserGJSubView target;

  @UiThread
  public AirUserGJSubView_ViewBinding(AirUserGJSubView target, View source) {
    this.target = target;

    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rvUserList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirUserGJSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserList = null;
  }
}
