/*
 * Looks up tv_child in the row layout when constructed, and on unbind nulls it and drops the
 * holder reference.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class YkCommenSingleTextChildHolder_ViewBinding implements Unbinder {
  private YkCommenSingleTextChildHolder target;

  public YkCommenSingleTextChildHolder_ViewBinding(YkCommenSingleTextChildHolder target,
      View source) {
    this.target = target;

    target.tv_child = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tv_child'", TextView.class);
  }

  @Override
  public void unbind() {
    YkCommenSingleTextChildHolder target = this.target;
    // This null check makes a repeated unbind fail at once instead of clearing fields of a holder
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_child = null;
  }
}
