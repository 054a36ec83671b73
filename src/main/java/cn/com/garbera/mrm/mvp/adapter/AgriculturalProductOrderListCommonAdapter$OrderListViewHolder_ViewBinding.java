/*
 * ButterKnife view binding for the order-list row holder. The constructor finds four required
 * views in the row and writes them into the holder's fields. unbind clears those fields and the
 * stored target, and it may run only once per binding.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AgriculturalProductOrderListCommonAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private AgriculturalProductOrderListCommonAdapter.OrderListViewHolder target;

  @UiThread
  public AgriculturalProductOrderListCommonAdapter$OrderListViewHolder_ViewBinding(AgriculturalProductOrderListCommonAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field description goes into the error message.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.rv_order_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_list, "field 'rv_order_detail_list'", RecyclerView.class);
    target.rv_order_button_list = Utils.findRequiredViewAsType(source, R.id.rv_order_button_list, "field 'rv_order_button_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgriculturalProductOrderListCommonAdapter.OrderListViewHolder target = this.target;
    // A second unbind finds target already null and throws, which surfaces a double release
    // instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderStatus = null;
    target.tvOrderNo = null;
    target.rv_order_detail_list = null;
    target.rv_order_button_list = null;
  }
}
