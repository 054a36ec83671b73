/*
 * ButterKnife binding for ShareBottomDialog: its constructor finds the five share-dialog views by
 * id in the inflated layout and stores them in the dialog's fields, and unbind nulls them again.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ShareBottomDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; nulling it marks the binding as spent.
   */
  private ShareBottomDialog target;

  public ShareBottomDialog_ViewBinding(ShareBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // missing button fails at bind time rather than later in onCreateView.
    target.ll_weixin = Utils.findRequiredViewAsType(source, R.id.sharedialog_ll_weixin, "field 'll_weixin'", LinearLayout.class);
    target.ll_weixin_circle = Utils.findRequiredViewAsType(source, R.id.sharedialog_ll_weixin_circle, "field 'll_weixin_circle'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.sharedialog_ll_qq, "field 'll_qq'", LinearLayout.class);
    target.ll_sina = Utils.findRequiredViewAsType(source, R.id.sharedialog_ll_sina, "field 'll_sina'", LinearLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.sharedialog_tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareBottomDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_weixin = null;
    target.ll_weixin_circle = null;
    target.ll_qq = null;
    target.ll_sina = null;
    target.tv_cancel = null;
  }
}
