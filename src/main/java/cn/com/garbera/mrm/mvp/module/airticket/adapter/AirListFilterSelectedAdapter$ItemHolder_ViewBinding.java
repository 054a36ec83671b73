/*
 * Binds the label text and remove icon of one chosen-filter chip into an
 * AirListFilterSelectedAdapter.ItemHolder, and nulls both fields on unbind. The two ids come from
 * different R classes, and a missing id makes the lookup throw.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class AirListFilterSelectedAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AirListFilterSelectedAdapter.ItemHolder target;

  public AirListFilterSelectedAdapter$ItemHolder_ViewBinding(AirListFilterSelectedAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    AirListFilterSelectedAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running again.
    this.target = null;

    target.tv_name = null;
    target.iv_remove = null;
  }
}
