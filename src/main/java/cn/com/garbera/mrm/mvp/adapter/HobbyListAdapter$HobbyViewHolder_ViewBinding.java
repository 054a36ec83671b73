/*
 * Connects a HobbyListAdapter row holder to its name TextView. The constructor finds the required
 * view in the row and stores it in the holder, and unbind clears that field again.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class HobbyListAdapter$HobbyViewHolder_ViewBinding implements Unbinder {
  private HobbyListAdapter.HobbyViewHolder target;

  @UiThread
  public HobbyListAdapter$HobbyViewHolder_ViewBinding(HobbyListAdapter.HobbyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyListAdapter.HobbyViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
