/*
 * Connects a refund order row's four view fields to the views under the given root by resource id,
 * and later releases them. The constructor fills each field through Utils.findRequiredViewAsType,
 * which requires each view to be present with the stated type. unbind clears the fields and may be
 * called only once.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AgriculturalProductRefundOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AgriculturalProductRefundOrderListAdapter.OrderListViewHolder target;

  public AgriculturalProductRefundOrderListAdapter$OrderListViewHolder_ViewBinding(
      AgriculturalProductRefundOrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.iv_refund_state = Utils.findRequiredViewAsType(source, R.id.iv_refund_state, "field 'iv_refund_state'", ImageView.class);
    target.tv_refund_state = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tv_refund_state'", TextView.class);
    target.rv_order_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_list, "field 'rv_order_detail_list'", RecyclerView.class);
    target.rv_order_button_list = Utils.findRequiredViewAsType(source, R.id.rv_order_button_list, "field 'rv_order_button_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgriculturalProductRefundOrderListAdapter.OrderListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_refund_state = null;
    target.tv_refund_state = null;
    target.rv_order_detail_list = null;
    target.rv_order_button_list = null;
  }
}
