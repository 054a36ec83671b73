/*
 * Binds the hotel order detail screen's views into the activity's fields and routes taps on eleven
 * of them to the activity's single onViewClicked(View) handler. The constructor looks up every
 * view in the given root, stores it on the activity, and keeps each clickable view in a private
 * field of its own. unbind() later reverses this: it nulls every activity field and then removes
 * every click listener. Binding must happen after the activity's layout is set, and unbind() may
 * run only once.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.RushBuyCountDownTimerView;

public class HotelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, and a second unbind() call
   * uses that null to detect it.
   */
  private HotelOrderDetailActivity target;

  /**
   * References to the clickable views, kept only so unbind() can detach their listeners; the
   * activity fields for rl_ali_pay and rl_wechat_pay do not exist, so these are the only handles
   * on those two views.
   */
  private View titleBackClick;
  private View moneyDetailClick;
  private View hotelDetailClick;
  private View hotelPhoneClick;
  private View gotopayClick;
  private View reGotopayClick;
  private View cancelClick;
  private View mapClick;
  private View rlMapClick;
  private View aliPayClick;
  private View wechatPayClick;

  /**
   * Uses the window's decor view as the search root, so every id can be found anywhere in the
   * window; setContentView must already have run, or the required lookups fail.
   */
  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root passed in must contain every id below. A required lookup that finds nothing throws,
   * so a layout missing any of these views fails here rather than later with a null field.
   */
  public HotelOrderDetailActivity_ViewBinding(final HotelOrderDetailActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view, between its lookup and the
    // registration of its listener.
    View view;
    // A typed lookup finds the view and casts it in one step; a view of the wrong class throws
    // instead of being assigned.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The title bar and cancel ids come from com.garbera.pay.R rather than the app's R, so those
    // views must carry ids from that module's resources.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    // The view is looked up once untyped, then cast, so the same instance serves both as the field
    // and as the click source.
    target.ivTitleBack = Utils.castView(view, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    // Keeping the view here lets unbind() clear its listener even after the activity field has
    // been set to null.
    titleBackClick = view;
    // A debouncing listener, so a rapid second tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and onViewClicked tells the eleven click sources apart by
        // that view.
        target.onViewClicked(p0);
      }
    });
    // The title texts and title container also use ids from com.garbera.pay.R, like the back
    // button.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The countdown field must be the custom RushBuyCountDownTimerView, so a plain TextView under
    // tv_counttimer fails the cast.
    target.tvCounttimer = Utils.findRequiredViewAsType(source, R.id.tv_counttimer, "field 'tvCounttimer'", RushBuyCountDownTimerView.class);
    target.llOrderPaytime = Utils.findRequiredViewAsType(source, R.id.ll_order_paytime, "field 'llOrderPaytime'", LinearLayout.class);
    target.tvUnconfirm = Utils.findRequiredViewAsType(source, R.id.tv_unconfirm, "field 'tvUnconfirm'", TextView.class);
    // The field and id are both named tv; it is bound as a TextView with no click handling.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_moneyDetail, "field 'tvMoneyDetail' and method 'onViewClicked'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_moneyDetail, "field 'tvMoneyDetail'", TextView.class);
    moneyDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No type is given, so llThreePay is bound as a plain View and its declared type must accept
    // View.
    target.llThreePay = Utils.findRequiredView(source, R.id.ll_three_pay, "field 'llThreePay'");
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hotel_detail, "field 'rlHotelDetail' and method 'onViewClicked'");
    target.rlHotelDetail = Utils.castView(view, R.id.rl_hotel_detail, "field 'rlHotelDetail'", RelativeLayout.class);
    hotelDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.tvHotelPhone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_phone, "field 'tvHotelPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hotel_phone, "field 'rlHotelPhone' and method 'onViewClicked'");
    target.rlHotelPhone = Utils.castView(view, R.id.rl_hotel_phone, "field 'rlHotelPhone'", RelativeLayout.class);
    hotelPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button and the repay button below are separate views that feed the same handler.
    view = Utils.findRequiredView(source, R.id.tv_gotopay, "field 'tvGotopay' and method 'onViewClicked'");
    target.tvGotopay = Utils.castView(view, R.id.tv_gotopay, "field 'tvGotopay'", TextView.class);
    gotopayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_gotopay, "field 'tvReGotopay' and method 'onViewClicked'");
    target.tvReGotopay = Utils.castView(view, R.id.tv_re_gotopay, "field 'tvReGotopay'", TextView.class);
    reGotopayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoomDetail = Utils.findRequiredViewAsType(source, R.id.tv_room_detail, "field 'tvRoomDetail'", TextView.class);
    // The cancel id also comes from com.garbera.pay.R, while tv_cancel_tag just below uses the
    // app's own R.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.garbera.pay.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelTag = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tag, "field 'tvCancelTag'", TextView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    // The field name iivWechat and the id iiv_wechat match each other, so they must be renamed
    // together.
    target.iivWechat = Utils.findRequiredViewAsType(source, R.id.iiv_wechat, "field 'iivWechat'", ImageView.class);
    // Both the map icon and its surrounding row are clickable, each with its own listener, and
    // both reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    mapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_map, "field 'rlMap' and method 'onViewClicked'");
    target.rlMap = Utils.castView(view, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    rlMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.tvDeductionSub = Utils.findRequiredViewAsType(source, R.id.tv_deduction_sub, "field 'tvDeductionSub'", TextView.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    target.tvReminderSub = Utils.findRequiredViewAsType(source, R.id.tv_reminder_sub, "field 'tvReminderSub'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The ids here differ from the field names (tv_hotel_bed_type binds tvBedType,
    // tv_hotel_order_date binds tvOrderDate).
    target.tvBedType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_bed_type, "field 'tvBedType'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_date, "field 'tvOrderDate'", TextView.class);
    target.ivHotelArrow = Utils.findRequiredViewAsType(source, R.id.iv_hotel_arrow, "field 'ivHotelArrow'", ImageView.class);
    target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
    // The Alipay row is bound for clicks only; there is no field, so the view is reachable only
    // through aliPayClick.
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onViewClicked'");
    aliPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat pay row is also click-only and is held only by wechatPayClick.
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onViewClicked'");
    wechatPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding's reference is copied to a local before being cleared, so the fields below can
    // still be nulled.
    HotelOrderDetailActivity target = this.target;
    // A second unbind() finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the old layout.
    target.smartRefreshLayout = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;
    target.rlTitle = null;
    target.tvCounttimer = null;
    target.llOrderPaytime = null;
    target.tvUnconfirm = null;
    target.tv = null;
    target.mvPrice = null;
    target.tvMoneyDetail = null;
    target.llThreePay = null;
    target.llPay = null;
    target.tvHotelName = null;
    target.rlHotelDetail = null;
    target.tvHotelAddress = null;
    target.tvOrderNo = null;
    target.tvPeopleName = null;
    target.tvPhone = null;
    target.tvRemark = null;
    target.scrollview = null;
    target.rootLayout = null;
    target.tvHotelPhone = null;
    target.rlHotelPhone = null;
    target.tvGotopay = null;
    target.tvReGotopay = null;
    target.tvRoomDetail = null;
    target.tvCancel = null;
    target.tvCancelTag = null;
    target.ivAli = null;
    target.iivWechat = null;
    target.ivMap = null;
    target.rlMap = null;
    target.tvDeduction = null;
    target.tvDeductionSub = null;
    target.tvReminder = null;
    target.tvReminderSub = null;
    target.tvOrderTime = null;
    target.tvBedType = null;
    target.tvOrderDate = null;
    target.ivHotelArrow = null;
    target.tv_order_break_out = null;

    // Removing each listener matters because every anonymous listener holds the final target
    // captured in the constructor.
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    moneyDetailClick.setOnClickListener(null);
    moneyDetailClick = null;
    hotelDetailClick.setOnClickListener(null);
    hotelDetailClick = null;
    hotelPhoneClick.setOnClickListener(null);
    hotelPhoneClick = null;
    gotopayClick.setOnClickListener(null);
    gotopayClick = null;
    reGotopayClick.setOnClickListener(null);
    reGotopayClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    mapClick.setOnClickListener(null);
    mapClick = null;
    rlMapClick.setOnClickListener(null);
    rlMapClick = null;
    aliPayClick.setOnClickListener(null);
    aliPayClick = null;
    wechatPayClick.setOnClickListener(null);
    wechatPayClick = null;
  }
}
