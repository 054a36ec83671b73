/*
 * Fills the three text fields of YkCommenMultipleTextGroupHolder from the row layout by resource
 * id and nulls them on unbind. Unlike the Holder1 binding, it looks up no v_line.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class YkCommenMultipleTextGroupHolder_ViewBinding implements Unbinder {
  private YkCommenMultipleTextGroupHolder target;

  public YkCommenMultipleTextGroupHolder_ViewBinding(YkCommenMultipleTextGroupHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when source lacks the id or the view found is
    // not a TextView.
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    YkCommenMultipleTextGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_group = null;
    target.tv_center = null;
    target.tv_right = null;
  }
}
