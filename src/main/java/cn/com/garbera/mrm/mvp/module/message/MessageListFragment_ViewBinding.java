/*
 * Fills MessageListFragment's four view fields by looking up their ids in the given root view, and
 * sets the fields back to null on unbind.
 */
package cn.com.garbera.mrm.mvp.module.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.mRvMessageType = Utils.findRequiredViewAsType(source, R.id.rv_message_type, "field 'mRvMessageType'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLinear = Utils.findRequiredViewAsType(source, R.id.noDataLinear, "field 'noDataLinear'", LinearLayout.class);
    target.tv_alert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tv_alert'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    // Bindings can be cleared only once, because target is set to null before the fields are
    // released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessageType = null;
    target.refreshLayout = null;
    target.noDataLinear = null;
    target.tv_alert = null;
  }
}
