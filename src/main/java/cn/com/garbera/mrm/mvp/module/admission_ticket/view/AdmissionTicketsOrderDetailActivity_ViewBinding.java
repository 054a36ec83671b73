/*
 * Connects the admission ticket order detail activity to the views in its layout. The two-argument
 * constructor looks up each required view under a root view and stores it in a field of the
 * target. It also wires ten views so that a click on any of them goes to the target's single
 * onViewClicked handler. The one-argument constructor uses the activity window's decor view as
 * that root. The binding keeps the target and each clickable view in fields of its own, so that
 * unbind can later null every target field and detach each listener; a binding can be unbound only
 * once.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

/**
 * Implements Unbinder, so the owner can release all view references and click listeners with one
 * call to unbind when it no longer needs them.
 */
public class AdmissionTicketsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set at the start of construction and nulled by unbind. A null value is how unbind recognises
   * that the bindings were already cleared.
   */
  private AdmissionTicketsOrderDetailActivity target;

  /**
   * Holds the tv_moneyDetail view only so that unbind can remove its listener. Each of the
   * following View fields plays the same role for one other clickable view, and none is read
   * anywhere except the constructor and unbind.
   */
  private View view2131300218;

  private View view2131297509;

  private View view2131297717;

  private View view2131300802;

  private View view2131298153;

  private View view2131298168;

  private View view2131299809;

  private View view2131300700;

  private View view2131300699;

  private View view2131300701;

  public AdmissionTicketsOrderDetailActivity_ViewBinding(
      AdmissionTicketsOrderDetailActivity target) {
    // Binding against the decor view means every lookup searches the whole window content. The
    // activity's layout must already be set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionTicketsOrderDetailActivity_ViewBinding(
      final AdmissionTicketsOrderDetailActivity target, View source) {
    // The target is stored first because unbind relies on it. If a later lookup throws, the
    // constructor stops and the fields assigned up to that point stay set on the target.
    this.target = target;

    // Reused for each view that also gets a listener, because such a view is needed for both the
    // target field and the matching listener field.
    View view;
    // findRequiredViewAsType throws if the id is not found under source or if the view is not of
    // the given class. The quoted description names the field in that error message, so a failure
    // points to the exact binding.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_count_down_time = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time, "field 'tv_count_down_time'", TextView.class);
    // Looked up without a type, so the target field holds the view as a plain View with no cast.
    target.ll_order_paytime = Utils.findRequiredView(source, R.id.ll_order_paytime, "field 'll_order_paytime'");
    target.rl_order_status = Utils.findRequiredView(source, R.id.rl_order_status, "field 'rl_order_status'");
    target.tv_status_name = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tv_status_name'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status_info = Utils.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tv_status_info'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    // A view that is both a field and a click target is found once here with a description naming
    // both. castView then checks its type for the field, so one lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.tv_moneyDetail, "field 'tvMoneyDetail' and method 'onViewClicked'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_moneyDetail, "field 'tvMoneyDetail'", TextView.class);
    // Kept in this binding's own field, because unbind nulls the target's tvMoneyDetail first and
    // still needs this reference to remove the listener.
    view2131300218 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a rapid double tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same handler. onViewClicked must tell the
        // sources apart by the view passed in as p0.
        target.onViewClicked(p0);
      }
    });
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.rv_people_info = Utils.findRequiredViewAsType(source, R.id.rv_people_info, "field 'rv_people_info'", RecyclerView.class);
    target.mv_order_total_amount = Utils.findRequiredViewAsType(source, R.id.mv_order_total_amount, "field 'mv_order_total_amount'", MoneyView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.ll_order_info = Utils.findRequiredView(source, R.id.ll_order_info, "field 'll_order_info'");
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.llMian = Utils.findRequiredViewAsType(source, R.id.ll_mian, "field 'llMian'", RelativeLayout.class);
    // The back button follows the same find, cast, store and listen sequence as tvMoneyDetail,
    // with its own listener field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.garbera.pay.R rather than the app's R. The layout must contain a view
    // with that package's tv_title id, or the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The share icon is bound through the app's R, unlike the two title views beside it, which
    // come from the pay package's R.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like tvTitle, this id is resolved from com.garbera.pay.R.
    target.rlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // tv_way is cast to TextView for the field and also routes its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_way, "field 'tv_way' and method 'onViewClicked'");
    target.tv_way = Utils.castView(view, R.id.tv_way, "field 'tv_way'", TextView.class);
    view2131300802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPriceNotice = Utils.findRequiredViewAsType(source, R.id.rl_price_notice, "field 'rlPriceNotice'", RelativeLayout.class);
    // Each contact detail comes as a pair: a TextView for the value and a plain container View for
    // the row around it.
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.ll_contact_name = Utils.findRequiredView(source, R.id.ll_contact_name, "field 'll_contact_name'");
    target.tv_contact_en_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_en_name, "field 'tv_contact_en_name'", TextView.class);
    target.ll_contact_en_name = Utils.findRequiredView(source, R.id.ll_contact_en_name, "field 'll_contact_en_name'");
    target.tv_contact_card_type = Utils.findRequiredViewAsType(source, R.id.tv_contact_card_type, "field 'tv_contact_card_type'", TextView.class);
    target.ll_contact_card_type = Utils.findRequiredView(source, R.id.ll_contact_card_type, "field 'll_contact_card_type'");
    target.tv_contact_card_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_card_number, "field 'tv_contact_card_number'", TextView.class);
    target.ll_contact_card_number = Utils.findRequiredView(source, R.id.ll_contact_card_number, "field 'll_contact_card_number'");
    target.tv_contact_email = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tv_contact_email'", TextView.class);
    target.ll_contact_email = Utils.findRequiredView(source, R.id.ll_contact_email, "field 'll_contact_email'");
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    // The refund info row is assigned to the target as the found View itself, without castView,
    // because its field needs no narrower type.
    view = Utils.findRequiredView(source, R.id.ll_refund_info, "field 'll_refund_info' and method 'onViewClicked'");
    target.ll_refund_info = view;
    view2131298153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_refund_price = Utils.findRequiredView(source, R.id.ll_refund_price, "field 'll_refund_price'");
    target.tv_refund_ruler = Utils.findRequiredViewAsType(source, R.id.tv_refund_ruler, "field 'tv_refund_ruler'", TextView.class);
    target.ll_refund_ruler = Utils.findRequiredView(source, R.id.ll_refund_ruler, "field 'll_refund_ruler'");
    target.tv_refund_coupon = Utils.findRequiredViewAsType(source, R.id.tv_refund_coupon, "field 'tv_refund_coupon'", TextView.class);
    target.ll_refund_coupon = Utils.findRequiredView(source, R.id.ll_refund_coupon, "field 'll_refund_coupon'");
    // The two address lines are separate TextViews with no containers, and neither gets a listener
    // here. Navigation to the location is handled by tv_to_scenic_area_location further down.
    target.tv_scenic_area_address_1 = Utils.findRequiredViewAsType(source, R.id.tv_scenic_area_address_1, "field 'tv_scenic_area_address_1'", TextView.class);
    target.tv_scenic_area_address_2 = Utils.findRequiredViewAsType(source, R.id.tv_scenic_area_address_2, "field 'tv_scenic_area_address_2'", TextView.class);
    target.ll_travel_time = Utils.findRequiredView(source, R.id.ll_travel_time, "field 'll_travel_time'");
    target.tv_travel_time = Utils.findRequiredViewAsType(source, R.id.tv_travel_time, "field 'tv_travel_time'", TextView.class);
    target.ll_ticket_number = Utils.findRequiredView(source, R.id.ll_ticket_number, "field 'll_ticket_number'");
    target.tv_ticket_number = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tv_ticket_number'", TextView.class);
    target.ll_garden_time = Utils.findRequiredView(source, R.id.ll_garden_time, "field 'll_garden_time'");
    target.tv_garden_time = Utils.findRequiredViewAsType(source, R.id.tv_garden_time, "field 'tv_garden_time'", TextView.class);
    target.ll_garden_site = Utils.findRequiredView(source, R.id.ll_garden_site, "field 'll_garden_site'");
    target.tv_garden_site = Utils.findRequiredViewAsType(source, R.id.tv_garden_site, "field 'tv_garden_site'", TextView.class);
    target.ll_get_ticket_time = Utils.findRequiredView(source, R.id.ll_get_ticket_time, "field 'll_get_ticket_time'");
    target.tv_get_ticket_time = Utils.findRequiredViewAsType(source, R.id.tv_get_ticket_time, "field 'tv_get_ticket_time'", TextView.class);
    target.ll_get_ticket_site = Utils.findRequiredView(source, R.id.ll_get_ticket_site, "field 'll_get_ticket_site'");
    target.tv_get_ticket_site = Utils.findRequiredViewAsType(source, R.id.tv_get_ticket_site, "field 'tv_get_ticket_site'", TextView.class);
    target.ll_garden_way = Utils.findRequiredView(source, R.id.ll_garden_way, "field 'll_garden_way'");
    target.tv_garden_way = Utils.findRequiredViewAsType(source, R.id.tv_garden_way, "field 'tv_garden_way'", TextView.class);
    target.ll_refund_back_rule = Utils.findRequiredView(source, R.id.ll_refund_back_rule, "field 'll_refund_back_rule'");
    target.tv_refund_back_rule = Utils.findRequiredViewAsType(source, R.id.tv_refund_back_rule, "field 'tv_refund_back_rule'", TextView.class);
    // A second RecyclerView, separate from rv_people_info above. Both are only looked up here;
    // adapters and layout managers must be set by the target.
    target.rv_condition_list = Utils.findRequiredViewAsType(source, R.id.rv_condition_list, "field 'rv_condition_list'", RecyclerView.class);
    target.tv_refund_rule = Utils.findRequiredViewAsType(source, R.id.tv_refund_rule, "field 'tv_refund_rule'", TextView.class);
    target.ll_ticket_explain = Utils.findRequiredView(source, R.id.ll_ticket_explain, "field 'll_ticket_explain'");
    target.tv_ticket_explain = Utils.findRequiredViewAsType(source, R.id.tv_ticket_explain, "field 'tv_ticket_explain'", TextView.class);
    target.ll_significance = Utils.findRequiredView(source, R.id.ll_significance, "field 'll_significance'");
    target.tv_significance = Utils.findRequiredViewAsType(source, R.id.tv_significance, "field 'tv_significance'", TextView.class);
    target.ll_rule_info = Utils.findRequiredView(source, R.id.ll_rule_info, "field 'll_rule_info'");
    // The rule switch row is clickable. Its companion tv_rule_info_open_close, bound next, is a
    // plain field with no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_rule_switch, "field 'll_rule_switch' and method 'onViewClicked'");
    target.ll_rule_switch = view;
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rule_info_open_close = Utils.findRequiredViewAsType(source, R.id.tv_rule_info_open_close, "field 'tv_rule_info_open_close'", TextView.class);
    target.tv_card_phone = Utils.findRequiredViewAsType(source, R.id.tv_card_phone, "field 'tv_card_phone'", TextView.class);
    target.ll_contact_phone = Utils.findRequiredView(source, R.id.ll_contact_phone, "field 'll_contact_phone'");
    target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
    target.ll_pay_way = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'll_pay_way'");
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    // tv_consult is stored as a plain View, like ll_refund_info, and also has a click listener.
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tv_consult' and method 'onViewClicked'");
    target.tv_consult = view;
    view2131299809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the target. It is looked up only to attach the listener, so
    // view2131300700 is the only reference to it kept here; the next two views are bound the same
    // way.
    view = Utils.findRequiredView(source, R.id.tv_to_scenic_area_location, "method 'onViewClicked'");
    view2131300700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_scenic_area_detail, "method 'onViewClicked'");
    view2131300699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_tel_service, "method 'onViewClicked'");
    view2131300701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three separate lookups fill one array in a fixed order, so index 0 of tv_bottom_buttons is
    // tv_bottom_button1 and index 2 is tv_bottom_button3. Each description names the array field,
    // so an error reports tv_bottom_buttons rather than the individual button.
    target.tv_bottom_buttons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_bottom_button1, "field 'tv_bottom_buttons'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_bottom_button2, "field 'tv_bottom_buttons'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_bottom_button3, "field 'tv_bottom_buttons'", TextView.class));
  }

  /**
   * Must be called at most once. After it returns, every bound field on the target is null and no
   * clickable view holds a listener that refers to the target.
   */
  @Override
  public void unbind() {
    AdmissionTicketsOrderDetailActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing, because the first call
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that any later call fails at the check above even
    // though the local copy is still used below.
    this.target = null;

    // Nulling every view field drops the target's references to the layout's views. Any use of
    // these fields after unbind then finds null.
    target.smartRefreshLayout = null;
    target.tv_count_down_time = null;
    target.ll_order_paytime = null;
    target.rl_order_status = null;
    target.tv_status_name = null;
    target.iv_status = null;
    target.tv_status_info = null;
    target.tv_pay_money = null;
    target.tvMoneyDetail = null;
    target.tvTicketName = null;
    target.rv_people_info = null;
    target.mv_order_total_amount = null;
    target.tv_order_no = null;
    target.ll_order_info = null;
    target.tvPayTime = null;
    target.scrollview = null;
    target.llMian = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.tv_way = null;
    target.rlPriceNotice = null;
    target.tv_contact_name = null;
    target.ll_contact_name = null;
    target.tv_contact_en_name = null;
    target.ll_contact_en_name = null;
    target.tv_contact_card_type = null;
    target.ll_contact_card_type = null;
    target.tv_contact_card_number = null;
    target.ll_contact_card_number = null;
    target.tv_contact_email = null;
    target.ll_contact_email = null;
    target.tv_refund_price = null;
    target.ll_refund_info = null;
    target.ll_refund_price = null;
    target.tv_refund_ruler = null;
    target.ll_refund_ruler = null;
    target.tv_refund_coupon = null;
    target.ll_refund_coupon = null;
    target.tv_scenic_area_address_1 = null;
    target.tv_scenic_area_address_2 = null;
    target.ll_travel_time = null;
    target.tv_travel_time = null;
    target.ll_ticket_number = null;
    target.tv_ticket_number = null;
    target.ll_garden_time = null;
    target.tv_garden_time = null;
    target.ll_garden_site = null;
    target.tv_garden_site = null;
    target.ll_get_ticket_time = null;
    target.tv_get_ticket_time = null;
    target.ll_get_ticket_site = null;
    target.tv_get_ticket_site = null;
    target.ll_garden_way = null;
    target.tv_garden_way = null;
    target.ll_refund_back_rule = null;
    target.tv_refund_back_rule = null;
    target.rv_condition_list = null;
    target.tv_refund_rule = null;
    target.ll_ticket_explain = null;
    target.tv_ticket_explain = null;
    target.ll_significance = null;
    target.tv_significance = null;
    target.ll_rule_info = null;
    target.ll_rule_switch = null;
    target.tv_rule_info_open_close = null;
    target.tv_card_phone = null;
    target.ll_contact_phone = null;
    target.tv_order_break_out = null;
    target.ll_pay_way = null;
    target.tv_pay_way = null;
    target.tv_consult = null;
    // The array field is nulled like the others, although none of its three buttons was given a
    // listener by this binding.
    target.tv_bottom_buttons = null;

    // Listeners are removed only from the ten views that received one. Each anonymous listener
    // captures the final target, so detaching them stops the views from keeping the activity
    // reachable.
    view2131300218.setOnClickListener(null);
    view2131300218 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131300802.setOnClickListener(null);
    view2131300802 = null;
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
    view2131299809.setOnClickListener(null);
    view2131299809 = null;
    view2131300700.setOnClickListener(null);
    view2131300700 = null;
    view2131300699.setOnClickListener(null);
    view2131300699 = null;
    view2131300701.setOnClickListener(null);
    // The listener field is nulled last. After this line the binding holds no views and no target.
    view2131300701 = null;
  }
}
