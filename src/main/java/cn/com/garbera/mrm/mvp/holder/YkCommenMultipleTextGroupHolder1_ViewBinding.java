/*
 * Fills the holder's three text fields and its v_line view from the row layout by resource id.
 * Unbind nulls all four fields once and throws if it is called again.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class YkCommenMultipleTextGroupHolder1_ViewBinding implements Unbinder {
  private YkCommenMultipleTextGroupHolder1 target;

  public YkCommenMultipleTextGroupHolder1_ViewBinding(YkCommenMultipleTextGroupHolder1 target,
      View source) {
    this.target = target;

    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // v_line is fetched without a type argument, because the field is declared as View and any
    // view type fits.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    YkCommenMultipleTextGroupHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.tv_group = null;
    target.tv_center = null;
    target.tv_right = null;
    target.v_line = null;
  }
}
