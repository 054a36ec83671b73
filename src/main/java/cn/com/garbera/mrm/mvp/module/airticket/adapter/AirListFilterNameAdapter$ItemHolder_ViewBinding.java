/*
 * Binds the name text, marker image and background view of one filter category row into an
 * AirListFilterNameAdapter.ItemHolder, and nulls them on unbind. Ids come from two different R
 * classes, so each id must exist in the layout the adapter inflates.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class AirListFilterNameAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AirListFilterNameAdapter.ItemHolder target;

  public AirListFilterNameAdapter$ItemHolder_ViewBinding(AirListFilterNameAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_red = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.iv_red, "field 'iv_red'", ImageView.class);
    // The background is looked up as a plain View with no type check, so any view type under that
    // id works.
    target.rl_bg = Utils.findRequiredView(source, com.galnovex.ykly.R.id.rl_bg, "field 'rl_bg'");
  }

  @Override
  public void unbind() {
    AirListFilterNameAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_red = null;
    target.rl_bg = null;
  }
}
