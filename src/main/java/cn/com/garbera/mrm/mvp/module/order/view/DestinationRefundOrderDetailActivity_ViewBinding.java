/*
 * Assigns the refund-detail activity's view fields by looking up each view by id inside a source
 * view, which defaults to the window's decor view. Three clickable views are wired to the
 * activity's onClick through debouncing listeners: the title back icon, the second title icon and
 * the bottom button. Every lookup is required, so a missing id or a wrong view type throws at bind
 * time with the quoted field description. The clickable views are kept so that unbind can detach
 * their listeners, and unbind clears every field it set and may run only once.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class DestinationRefundOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private DestinationRefundOrderDetailActivity target;

  /**
   * Keeps the second title icon so unbind can remove its click listener.
   */
  private View view2131297744;

  /**
   * Keeps the bottom button so unbind can remove its click listener.
   */
  private View view2131299720;

  /**
   * Keeps the back icon, which has no field on the activity, so unbind can remove its listener.
   */
  private View view2131297743;

  @UiThread
  public DestinationRefundOrderDetailActivity_ViewBinding(
      DestinationRefundOrderDetailActivity target) {
    // Binds against the activity's decor view, so the whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestinationRefundOrderDetailActivity_ViewBinding(
      final DestinationRefundOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.layout_smart_refresh = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'layout_smart_refresh'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // Title-bar ids come from com.garbera.pay.R. The activity's onClick switch uses the same R
    // class, so the ids match.
    target.view_title_line = Utils.findRequiredView(source, com.garbera.pay.R.id.view_title_line, "field 'view_title_line'");
    target.tv_title = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_second, "field 'iv_title_second' and method 'onClick'");
    target.iv_title_second = Utils.castView(view, com.garbera.pay.R.id.iv_title_second, "field 'iv_title_second'", ImageView.class);
    view2131297744 = view;
    // A debouncing listener drops a second click that arrives before the first has been processed,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_button, "field 'tv_bottom_button' and method 'onClick'");
    target.tv_bottom_button = Utils.castView(view, R.id.tv_bottom_button, "field 'tv_bottom_button'", TextView.class);
    view2131299720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.rv_refund_image = Utils.findRequiredViewAsType(source, R.id.rv_refund_image, "field 'rv_refund_image'", RecyclerView.class);
    target.tv_logistics_message = Utils.findRequiredViewAsType(source, R.id.tv_logistics_message, "field 'tv_logistics_message'", TextView.class);
    target.tv_logistics_number = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tv_logistics_number'", TextView.class);
    target.tv_link_man_name = Utils.findRequiredViewAsType(source, R.id.tv_link_man_name, "field 'tv_link_man_name'", TextView.class);
    target.tv_link_man_phone = Utils.findRequiredViewAsType(source, R.id.tv_link_man_phone, "field 'tv_link_man_phone'", TextView.class);
    target.tv_link_man_address = Utils.findRequiredViewAsType(source, R.id.tv_link_man_address, "field 'tv_link_man_address'", TextView.class);
    // Fields declared as plain View are bound without a type cast.
    target.ll_refund_remark = Utils.findRequiredView(source, R.id.ll_refund_remark, "field 'll_refund_remark'");
    target.tv_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tv_order_remark'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.rl_logistics_record = Utils.findRequiredView(source, R.id.rl_logistics_record, "field 'rl_logistics_record'");
    // The field tvOrdertype is bound to the id tv_ordertype, so the field name and the id differ.
    target.tvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    target.tv_more_status_info = Utils.findRequiredViewAsType(source, R.id.tv_more_status_info, "field 'tv_more_status_info'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_refund_way = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'tv_refund_way'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.ll_product_list_info = Utils.findRequiredView(source, R.id.ll_product_list_info, "field 'll_product_list_info'");
    target.rl_refund_price = Utils.findRequiredView(source, R.id.rl_refund_price, "field 'rl_refund_price'");
    target.ll_shops_address = Utils.findRequiredView(source, R.id.ll_shops_address, "field 'll_shops_address'");
    target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
    target.tv_refund_money = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
    // The back icon gets only a click listener, because the activity declares no field for it.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "method 'onClick'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationRefundOrderDetailActivity target = this.target;
    // A second call to unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.layout_smart_refresh = null;
    target.scrollview = null;
    target.view_title_line = null;
    target.tv_title = null;
    target.iv_title_second = null;
    target.tv_bottom_button = null;
    target.rv_product_list = null;
    target.rv_refund_image = null;
    target.tv_logistics_message = null;
    target.tv_logistics_number = null;
    target.tv_link_man_name = null;
    target.tv_link_man_phone = null;
    target.tv_link_man_address = null;
    target.ll_refund_remark = null;
    target.tv_order_remark = null;
    target.tv_order_number = null;
    target.tv_order_time = null;
    target.rl_logistics_record = null;
    target.tvOrdertype = null;
    target.tv_more_status_info = null;
    target.tv_order_money = null;
    target.tv_refund_way = null;
    target.tv_refund_reason = null;
    target.ll_product_list_info = null;
    target.rl_refund_price = null;
    target.ll_shops_address = null;
    target.tv_order_break_out = null;
    target.tv_refund_money = null;

    // Listeners are removed so that the views can no longer call into the activity after unbind.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131299720.setOnClickListener(null);
    view2131299720 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
