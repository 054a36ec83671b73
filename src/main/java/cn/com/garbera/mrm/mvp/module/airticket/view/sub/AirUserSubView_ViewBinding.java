/*
 * Wires the one RecyclerView field of AirUserSubView to the view with id rv_user_list inside a
 * given root, and clears it again on unbind.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirUserSubView_ViewBinding implements Unbinder {
  private AirUserSubView target;

  public AirUserSubView_ViewBinding(AirUserSubView target, View source) {
    this.target = target;

    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rvUserList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AirUserSubView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserList = null;
  }
}
