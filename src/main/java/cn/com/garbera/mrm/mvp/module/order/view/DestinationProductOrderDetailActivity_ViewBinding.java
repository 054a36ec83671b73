/*
 * Looks up every view the order detail screen uses from a root view, stores each one in a field of
 * the activity, and wires five clickable views to the activity's single onClick handler. The
 * constructor does all lookups at once. unbind later clears the same fields and detaches the
 * listeners, and it may run only once per binding. Ids come from two resource classes, the app's R
 * and com.garbera.pay.R, so the layout must hold views from both. The two bottom buttons are bound
 * twice: once as click targets and once as the tv_bottom_buttons array.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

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
import com.galnovex.ykly.view.RushBuyCountDownTimerView;

public class DestinationProductOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DestinationProductOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the consult view. The other four View
   * fields below play the same role for their views.
   */
  private View tvConsultView;

  private View titleBackView;

  private View bottomButton1View;

  private View bottomButton2View;

  private View copyView;

  public DestinationProductOrderDetailActivity_ViewBinding(
      DestinationProductOrderDetailActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DestinationProductOrderDetailActivity_ViewBinding(
      final DestinationProductOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is absent from source, and the quoted
    // description names the field in that error. The AsType variants also cast, and fail if the
    // view is of another class.
    target.layout_smart_refresh = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'layout_smart_refresh'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // view_title_line and tv_title use ids from com.garbera.pay.R, so the layout must contain views
    // with those ids.
    target.view_title_line = Utils.findRequiredView(source, com.garbera.pay.R.id.view_title_line, "field 'view_title_line'");
    target.tv_title = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.tv_logistics_message = Utils.findRequiredViewAsType(source, R.id.tv_logistics_message, "field 'tv_logistics_message'", TextView.class);
    target.tv_logistics_date = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'tv_logistics_date'", TextView.class);
    target.tv_link_man_name = Utils.findRequiredViewAsType(source, R.id.tv_link_man_name, "field 'tv_link_man_name'", TextView.class);
    target.tv_link_man_address = Utils.findRequiredViewAsType(source, R.id.tv_link_man_address, "field 'tv_link_man_address'", TextView.class);
    target.tv_product_amount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tv_product_amount'", TextView.class);
    target.tv_freight_price = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tv_freight_price'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.rl_coupon_price = Utils.findRequiredView(source, R.id.rl_coupon_price, "field 'rl_coupon_price'");
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.rl_remark_content = Utils.findRequiredView(source, R.id.rl_remark_content, "field 'rl_remark_content'");
    target.tv_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tv_order_remark'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.rl_pay_type = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rl_pay_type'");
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.rl_logistics_record = Utils.findRequiredView(source, R.id.rl_logistics_record, "field 'rl_logistics_record'");
    target.tvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    // One lookup serves both as the tvConsult field (cast to ImageView) and as a click target,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onClick'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", ImageView.class);
    tvConsultView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_order_paytime = Utils.findRequiredView(source, R.id.ll_order_paytime, "field 'll_order_paytime'");
    target.ll_order_status = Utils.findRequiredView(source, R.id.ll_order_status, "field 'll_order_status'");
    target.tvCounttimer = Utils.findRequiredViewAsType(source, R.id.tv_counttimer, "field 'tvCounttimer'", RushBuyCountDownTimerView.class);
    target.tv_more_status_info = Utils.findRequiredViewAsType(source, R.id.tv_more_status_info, "field 'tv_more_status_info'", TextView.class);
    target.ll_product_list_info = Utils.findRequiredView(source, R.id.ll_product_list_info, "field 'll_product_list_info'");
    target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
    // The back arrow has no field on the activity. Only its listener is bound, and its id comes
    // from com.garbera.pay.R.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick, so that method must tell the views
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_button1, "method 'onClick'");
    bottomButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_button2, "method 'onClick'");
    bottomButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Index 0 is tv_bottom_button1 and index 1 is tv_bottom_button2. These are the same two views
    // that received click listeners above, now also exposed as an array.
    target.tv_bottom_buttons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_bottom_button1, "field 'tv_bottom_buttons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_bottom_button2, "field 'tv_bottom_buttons'", TextView.class));
  }

  @Override
  public void unbind() {
    DestinationProductOrderDetailActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its references to the view tree.
    target.layout_smart_refresh = null;
    target.scrollview = null;
    target.view_title_line = null;
    target.tv_title = null;
    target.rv_product_list = null;
    target.tv_logistics_message = null;
    target.tv_logistics_date = null;
    target.tv_link_man_name = null;
    target.tv_link_man_address = null;
    target.tv_product_amount = null;
    target.tv_freight_price = null;
    target.tv_total_amount = null;
    target.rl_coupon_price = null;
    target.tv_coupon_price = null;
    target.rl_remark_content = null;
    target.tv_order_remark = null;
    target.tv_order_number = null;
    target.tv_order_time = null;
    target.rl_pay_type = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.rl_logistics_record = null;
    target.tvOrdertype = null;
    target.tvConsult = null;
    target.ll_order_paytime = null;
    target.ll_order_status = null;
    target.tvCounttimer = null;
    target.tv_more_status_info = null;
    target.ll_product_list_info = null;
    target.tv_order_break_out = null;
    target.tv_bottom_buttons = null;

    // Listeners are removed through the stored views because the back and copy views have no field
    // on the activity, and the activity's fields are already cleared.
    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    bottomButton1View.setOnClickListener(null);
    bottomButton1View = null;
    bottomButton2View.setOnClickListener(null);
    bottomButton2View = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
