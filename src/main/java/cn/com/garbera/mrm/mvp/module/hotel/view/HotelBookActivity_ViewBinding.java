/*
 * Connects the hotel booking screen's views to fields on HotelBookActivity and sends taps on nine
 * of them to its one onViewClicked method. The constructor looks up each view by resource id under
 * a source view, casts it to the field's declared type and assigns it. For clickable views it also
 * keeps a private reference so that unbind can detach the listener later. Butter Knife's Utils
 * lookups fail fast: a missing id or a view of the wrong type throws IllegalStateException during
 * construction. unbind may run once; after it the activity's bound fields are null, and a second
 * call throws.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.EmptyNoHeightTextView;

/**
 * 酒店预订页面的视图绑定
 */
public class HotelBookActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind call is detected.
   */
  private HotelBookActivity target;

  /**
   * Private references to the nine clickable views. unbind uses them to remove listeners after the
   * activity's own fields have already been nulled.
   */
  private View viewTvRoomNum;
  private View viewTvFillorderInvoiceNeed;
  private View viewIvTitleBack;
  private View viewTvMoneyDetail;
  private View viewBookbtn;
  private View viewIvFillorderInvoiceNotice;
  private View viewPriceDetailTop;
  private View viewIvPriceDetailClose;
  private View viewRlOrderCouponInfo;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the whole window.
   * setContentView must already have run, otherwise the required lookups throw.
   */
  public HotelBookActivity_ViewBinding(HotelBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any ancestor of the bound views. Each required lookup searches its subtree by
   * id.
   */
  public HotelBookActivity_ViewBinding(final HotelBookActivity target, View source) {
    this.target = target;

    // Temporary that is reused for each clickable view, holding it untyped between the lookup and
    // the listener registration.
    View view;
    // Bound as a plain View, so no type check is made.
    target.mRootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.tvHotelCancelRule = Utils.findRequiredViewAsType(source, R.id.tv_hotel_cancel_rule, "field 'tvHotelCancelRule'", TextView.class);
    target.tvHotelCancelRuleBottom = Utils.findRequiredViewAsType(source, R.id.tv_hotel_cancel_rule_bottom, "field 'tvHotelCancelRuleBottom'", TextView.class);
    // Clickable views are looked up untyped first, then cast for the field. The same reference
    // then gets the listener. The description names both the field and the method so that a
    // failure message points at both.
    view = Utils.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum' and method 'onViewClicked'");
    target.tvRoomNum = Utils.castView(view, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    viewTvRoomNum = view;
    // DebouncingOnClickListener filters rapid repeat taps. The activity's single handler gets the
    // tapped view as p0, so it has to tell the nine sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHotelPeopleName = Utils.findRequiredViewAsType(source, R.id.rv_hotel_people_name, "field 'rvHotelPeopleName'", RecyclerView.class);
    // Bound as EditText. castView rejects any layout element with this id that is not an EditText
    // or a subclass of it.
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fillorder_invoice_need, "field 'tvFillorderInvoiceNeed' and method 'onViewClicked'");
    target.tvFillorderInvoiceNeed = Utils.castView(view, R.id.tv_fillorder_invoice_need, "field 'tvFillorderInvoiceNeed'", TextView.class);
    viewTvFillorderInvoiceNeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvoiceShow = Utils.findRequiredViewAsType(source, R.id.tv_invoice_show, "field 'tvInvoiceShow'", EmptyNoHeightTextView.class);
    // Title-bar ids come from the com.garbera.pay resources, so the booking layout must include
    // views carrying those ids.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewIvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title text also comes from the pay resource ids, like the back button above.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalFinal = Utils.findRequiredViewAsType(source, R.id.tv_totalFinal, "field 'tvTotalFinal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_moneyDetail, "field 'tvMoneyDetail' and method 'onViewClicked'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_moneyDetail, "field 'tvMoneyDetail'", TextView.class);
    viewTvMoneyDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as TextView, so a Button in the layout is accepted, because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.bookbtn, "field 'bookbtn' and method 'onViewClicked'");
    target.bookbtn = Utils.castView(view, R.id.bookbtn, "field 'bookbtn'", TextView.class);
    viewBookbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.rvHotelNum = Utils.findRequiredViewAsType(source, R.id.rv_hotel_num, "field 'rvHotelNum'", RecyclerView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvAllNight = Utils.findRequiredViewAsType(source, R.id.tv_all_night, "field 'tvAllNight'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.tvHotelRoomType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_type, "field 'tvHotelRoomType'", TextView.class);
    target.tvRoomTypeDetail = Utils.findRequiredViewAsType(source, R.id.tv_room_type_detail, "field 'tvRoomTypeDetail'", TextView.class);
    // Declared as FrameLayout, so the layout element with this id must be a FrameLayout or a
    // subclass of it.
    target.llHotelInfo = Utils.findRequiredViewAsType(source, R.id.ll_hotel_info, "field 'llHotelInfo'", FrameLayout.class);
    target.rlHotelRoom = Utils.findRequiredViewAsType(source, R.id.rl_hotel_room, "field 'rlHotelRoom'", RelativeLayout.class);
    target.linkPeoplePhone = Utils.findRequiredViewAsType(source, R.id.link_people_phone, "field 'linkPeoplePhone'", TextView.class);
    target.linkPeopleRemark = Utils.findRequiredViewAsType(source, R.id.link_people_remark, "field 'linkPeopleRemark'", TextView.class);
    target.tvFillorderInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_fillorder_invoiceTitle, "field 'tvFillorderInvoiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fillorder_invoiceNotice, "field 'ivFillorderInvoiceNotice' and method 'onViewClicked'");
    target.ivFillorderInvoiceNotice = Utils.castView(view, R.id.iv_fillorder_invoiceNotice, "field 'ivFillorderInvoiceNotice'", ImageView.class);
    viewIvFillorderInvoiceNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFillorderInvoiceIfchoose = Utils.findRequiredViewAsType(source, R.id.ll_fillorder_invoice_ifchoose, "field 'llFillorderInvoiceIfchoose'", LinearLayout.class);
    target.llFillorderInvoice = Utils.findRequiredViewAsType(source, R.id.ll_fillorder_invoice, "field 'llFillorderInvoice'", LinearLayout.class);
    // Untyped View binding, so any view class is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // These three title-bar ids also come from the pay resources and must exist under source.
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBookRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_book_room_num, "field 'tvBookRoomNum'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.llPriceDetailWrap = Utils.findRequiredViewAsType(source, R.id.llPriceDetailWrap, "field 'llPriceDetailWrap'", LinearLayout.class);
    // The field name viewTop differs from the id name, and error messages quote the field name. It
    // is a plain View, so no castView step is needed.
    view = Utils.findRequiredView(source, R.id.viewPriceDetailTop, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewPriceDetailTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is ivPriceClose while the id is ivPriceDetailClose. Both appear in the failure
    // text.
    view = Utils.findRequiredView(source, R.id.ivPriceDetailClose, "field 'ivPriceClose' and method 'onViewClicked'");
    target.ivPriceClose = Utils.castView(view, R.id.ivPriceDetailClose, "field 'ivPriceClose'", ImageView.class);
    viewIvPriceDetailClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceDetailTitle, "field 'tvPriceTitle'", TextView.class);
    // The field tvTotlePrice is bound from the id tvTotalPrice.
    target.tvTotlePrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotlePrice'", TextView.class);
    target.rvPriceDetail = Utils.findRequiredViewAsType(source, R.id.rvPriceDetail, "field 'rvPriceDetail'", RecyclerView.class);
    target.etRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'etRemarkContent'", EditText.class);
    target.tvRemarkLength = Utils.findRequiredViewAsType(source, R.id.tv_remark_length, "field 'tvRemarkLength'", TextView.class);
    target.rlRemarkContent = Utils.findRequiredViewAsType(source, R.id.rl_remark_content, "field 'rlRemarkContent'", RelativeLayout.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.tvDeductionSub = Utils.findRequiredViewAsType(source, R.id.tv_deduction_sub, "field 'tvDeductionSub'", TextView.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    target.tvReminderSub = Utils.findRequiredViewAsType(source, R.id.tv_reminder_sub, "field 'tvReminderSub'", TextView.class);
    target.tvBeforeDay = Utils.findRequiredViewAsType(source, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
    target.tvBeforeDaySub = Utils.findRequiredViewAsType(source, R.id.tv_before_day_sub, "field 'tvBeforeDaySub'", TextView.class);
    target.tvNightNum = Utils.findRequiredViewAsType(source, R.id.tv_night_num, "field 'tvNightNum'", TextView.class);
    target.tvNightNumSub = Utils.findRequiredViewAsType(source, R.id.tv_night_num_sub, "field 'tvNightNumSub'", TextView.class);
    target.tvTvRoomNumSub = Utils.findRequiredViewAsType(source, R.id.tv_tv_room_num_sub, "field 'tvTvRoomNumSub'", TextView.class);
    target.llHotelBookReminder = Utils.findRequiredViewAsType(source, R.id.ll_hotel_book_reminder, "field 'llHotelBookReminder'", LinearLayout.class);
    target.tvTvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_tv_room_num, "field 'tvTvRoomNum'", TextView.class);
    // The coupon row is bound as a plain View but still gets a click listener, like the typed
    // views.
    view = Utils.findRequiredView(source, R.id.rl_order_coupon_info, "field 'rlOrderCouponInfo' and method 'onViewClicked'");
    target.rlOrderCouponInfo = view;
    viewRlOrderCouponInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If any earlier lookup threw, the fields assigned before it stay set
    // and no binding object is returned to unbind them.
    target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so that this.target can be cleared first. Clearing it marks the
    // binding as spent, so a repeated call hits the null check and throws.
    HotelBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after teardown. Code in the
    // activity that reads these fields afterwards gets null.
    target.mRootLayout = null;
    target.tvHotelCancelRule = null;
    target.tvHotelCancelRuleBottom = null;
    target.tvRoomNum = null;
    target.rvHotelPeopleName = null;
    target.tvLinkPhone = null;
    target.tvFillorderInvoiceNeed = null;
    target.tvInvoiceShow = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTotalFinal = null;
    target.tvMoneyDetail = null;
    target.bookbtn = null;
    target.tvHotelName = null;
    target.rvHotelNum = null;
    target.tvInTime = null;
    target.tvAllNight = null;
    target.tvOutTime = null;
    target.tvHotelRoomType = null;
    target.tvRoomTypeDetail = null;
    target.llHotelInfo = null;
    target.rlHotelRoom = null;
    target.linkPeoplePhone = null;
    target.linkPeopleRemark = null;
    target.tvFillorderInvoiceTitle = null;
    target.ivFillorderInvoiceNotice = null;
    target.llFillorderInvoiceIfchoose = null;
    target.llFillorderInvoice = null;
    target.vDivider = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;
    target.rlTitle = null;
    target.tvBookRoomNum = null;
    target.tvHint = null;
    target.llPriceDetailWrap = null;
    target.viewTop = null;
    target.ivPriceClose = null;
    target.tvPriceTitle = null;
    target.tvTotlePrice = null;
    target.rvPriceDetail = null;
    target.etRemarkContent = null;
    target.tvRemarkLength = null;
    target.rlRemarkContent = null;
    target.tvDeduction = null;
    target.tvDeductionSub = null;
    target.tvReminder = null;
    target.tvReminderSub = null;
    target.tvBeforeDay = null;
    target.tvBeforeDaySub = null;
    target.tvNightNum = null;
    target.tvNightNumSub = null;
    target.tvTvRoomNumSub = null;
    target.llHotelBookReminder = null;
    target.tvTvRoomNum = null;
    target.rlOrderCouponInfo = null;
    target.tvCouponInfo = null;

    // Listeners are removed through the private references because the activity fields are null by
    // now. Each anonymous listener captures target, so removing them drops the views' references
    // to the activity.
    viewTvRoomNum.setOnClickListener(null);
    viewTvRoomNum = null;
    viewTvFillorderInvoiceNeed.setOnClickListener(null);
    viewTvFillorderInvoiceNeed = null;
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewTvMoneyDetail.setOnClickListener(null);
    viewTvMoneyDetail = null;
    viewBookbtn.setOnClickListener(null);
    viewBookbtn = null;
    viewIvFillorderInvoiceNotice.setOnClickListener(null);
    viewIvFillorderInvoiceNotice = null;
    viewPriceDetailTop.setOnClickListener(null);
    viewPriceDetailTop = null;
    viewIvPriceDetailClose.setOnClickListener(null);
    viewIvPriceDetailClose = null;
    viewRlOrderCouponInfo.setOnClickListener(null);
    viewRlOrderCouponInfo = null;
  }
}
