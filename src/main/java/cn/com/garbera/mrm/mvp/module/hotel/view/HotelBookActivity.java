/*
 * Drives the hotel order-filling screen as the passive view of a presenter: each interface method
 * only writes presenter-supplied values into bound widgets, and every click, back press and
 * activity result is handed straight back to the presenter. The startup order matters: initData
 * wires the remark counter, lets the presenter read the launching Intent, then asks it for page
 * data with an initial room label of "1间". The presenter answers through setPagerViewData,
 * setPriceDetailData, setTotalPrice, showReminderView and the other setters. The only state kept
 * here is the night count, the invoice popup and the error dialog; the dialog is cancelled in
 * onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.HotelBookPriceInfoBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelRoomPeopleAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelBookContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelBookPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.EmptyNoHeightTextView;
import com.galnovex.ykly.view.FillOrderPopWindow;
import com.galnovex.ykly.view.GridSpaceItemDecoration;
import com.galnovex.ykly.view.NoScrollLinearLayoutManger;
import com.galnovex.ykly.view.YmatouDialog;

import java.util.List;

/**
 * Gets its presenter from obtainPresenter and talks to it through getPresenter(); the
 * ButterKnife-bound fields below are the widgets the presenter fills in.
 */
public class HotelBookActivity extends BaseActivity<HotelBookPresenter> implements HotelBookContract.View {

    @BindView(R.id.root_layout)
    View mRootLayout;

    @BindView(R.id.iv_price_close)
    ImageView ivPriceClose;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;

    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_price_detail_wrap)
    LinearLayout llPriceDetailWrap;

    @BindView(R.id.rv_price_detail)
    RecyclerView rvPriceDetail;

    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;

    @BindView(R.id.tv_totle_price)
    TextView tvTotlePrice;

    @BindView(R.id.rl_hotel_room)
    RelativeLayout rlHotelRoom;

    @BindView(R.id.tv_link_phone)
    EditText tvLinkPhone;

    TextView linkPeoplePhone;

    TextView linkPeopleRemark;

    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;

    @BindView(R.id.tv_inTime)
    TextView tvInTime;

    @BindView(R.id.tv_outTime)
    TextView tvOutTime;

    @BindView(R.id.tv_all_night)
    TextView tvAllNight;

    @BindView(R.id.tv_roomNum)
    TextView tvRoomNum;
    @BindView(R.id.tv_hotel_room_type)
    TextView tvHotelRoomType;
    @BindView(R.id.tv_hotel_room_type_detail)
    TextView tvRoomTypeDetail;
    @BindView(R.id.ll_hotel_info)
    FrameLayout llHotelInfo;
    @BindView(R.id.book_btn)
    TextView bookbtn;
    @BindView(R.id.tv_total_final)
    TextView tvTotalFinal;
    @BindView(R.id.tv_book_room_num)
    TextView tvBookRoomNum;
    @BindView(R.id.rv_hotel_num)
    RecyclerView rvHotelNum;
    @BindView(R.id.tv_hotelCancelRule)
    TextView tvHotelCancelRule;
    @BindView(R.id.tv_hotelCancelRule_bottom)
    TextView tvHotelCancelRuleBottom;
    @BindView(R.id.rv_hotelPeopleName)
    RecyclerView rvHotelPeopleName;
    @BindView(R.id.tv_roomNum_hint)
    TextView tvHint;
    @BindView(R.id.rl_remark_hint)
    RelativeLayout rlRemarkContent;
    @BindView(R.id.et_remark_content)
    EditText etRemarkContent;
    @BindView(R.id.tv_remark_length)
    TextView tvRemarkLength;
    @BindView(R.id.tv_price_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.rl_order_coupon_info)
    View rlOrderCouponInfo;
    @BindView(R.id.tv_coupon_info)
    TextView tvCouponInfo;

    @BindView(R.id.ll_hotelbook_reminder)
    LinearLayout llHotelBookReminder;

    @BindView(R.id.tv_beforeDay)
    TextView tvBeforeDay;

    @BindView(R.id.tv_beforeDay_sub)
    TextView tvBeforeDaySub;

    @BindView(R.id.tv_nightNum)
    TextView tvNightNum;

    @BindView(R.id.tv_nightNum_sub)
    TextView tvNightNumSub;

    @BindView(R.id.tv_tvRoomNum)
    TextView tvTvRoomNum;

    @BindView(R.id.tv_tvRoomNum_sub)
    TextView tvTvRoomNumSub;

    @BindView(R.id.tv_deduction)
    TextView tvDeduction;

    @BindView(R.id.tv_deduction_sub)
    TextView tvDeductionSub;

    @BindView(R.id.tv_reminder)
    TextView tvReminder;

    @BindView(R.id.tv_reminder_sub)
    TextView tvReminderSub;

    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_fillorder_invoice)
    LinearLayout llFillorderInvoice;

    @BindView(R.id.ll_fillorder_invoice_ifchoose)
    LinearLayout llFillorderInvoiceIfchoose;

    @BindView(R.id.v_divider_top)
    View viewTop;

    @BindView(R.id.tv_fillorder_invoice_title)
    TextView tvFillorderInvoiceTitle;

    @BindView(R.id.tv_fillorder_invoice_need)
    TextView tvFillorderInvoiceNeed;

    @BindView(R.id.iv_fillorder_invoice_notice)
    ImageView ivFillorderInvoiceNotice;

    @BindView(R.id.tv_invoice_show)
    EmptyNoHeightTextView tvInvoiceShow;
    /**
     * Replaced by a new popup on each showInvoiceNotice call; only the latest one is kept.
     */
    private FillOrderPopWindow touristLimitPop;

    /**
     * Nights between check-in and check-out, stored by setPagerViewData.
     */
    private int nightAll;

    /**
     * Kept so onDestroy can cancel an error dialog that is still showing when the activity goes
     * away.
     */
    private AlertDialog mAlertDialog;

    /**
     * Returns the layout id instead of inflating it, so the base class can set the content view;
     * the status bar is switched to light mode first so its icons show dark on this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_hotel_book;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The remark editor starts hidden; tapping the hint reveals it, and the hint has no other
        // role.
        tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlRemarkContent.setVisibility(View.VISIBLE);
            }
        });
        etRemarkContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is rewritten only while the text is at most 25 characters, so past
                // that limit it keeps its last value. Example: 5 characters give "20/25".
                if (s.toString().length() < 26) {
                    String str = (25 - s.toString().length()) + "/25";
                    SpannableString spannableString = new SpannableString(str);
                    ForegroundColorSpan foreColorSpan1 = new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.red));//设置字体前景色
                    // The end index is length minus 3, which drops the fixed "/25" suffix, so only
                    // the remaining count is red: in "20/25" the span covers "20", in "25/25" it
                    // covers "25".
                    spannableString.setSpan(foreColorSpan1, 0, str.length() - 3,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvRemarkLength.setText(spannableString);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The presenter must read the Intent extras before getPageInfo, which uses them to load
        // the page.
        getPresenter().init(getIntent());
        // "1间" (one room) is the room label shown until the user picks another count.
        getPresenter().getPageInfo("1间");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public HotelBookPresenter obtainPresenter() {
        return new HotelBookPresenter();
    }

    /**
     * Every one of the six listed ids goes to the presenter, which tells them apart by view id; a
     * new clickable id must be added here and also handled there.
     */
    @OnClick({R.id.ll_fillorder_invoice_ifchoose, R.id.book_btn, R.id.ll_price_detail_wrap, R.id.iv_price_close, R.id.rl_order_coupon_info, R.id
            .ll_fillorder_invoice_notice})
    public void onViewClicked(View view) {
        getPresenter().onViewClicked(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class and its fragments see the result before the presenter
        // does.
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setInvoiceData(String invoiceType, String invoice) {
        // Any invoice data passed in switches the label to the "need invoice" text, and the
        // invoice string is shown under it; invoiceType is not used.
        tvFillorderInvoiceNeed.setText(getString(R.string.need_invoice));
        tvInvoiceShow.setText(invoice);
    }

    @Override
    public void setHotelRoomNum(String num, int limitAdults) {
        // Example: num "2间" and limitAdults 3 give "2间 每间最多入住3人". The first space sits right after
        // num, so the gray span covers the space and the "max per room" part, and the count stays
        // in the default color.
        String hotelNum = num + " 每间最多入住" + limitAdults + "人";
        int index = hotelNum.indexOf(" ");
        SpannableString spannableString = new SpannableString(hotelNum);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.garbera.pay.R.color.text_color_969696));
        spannableString.setSpan(foregroundColorSpan, index, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvRoomNum.setText(spannableString);
    }

    @Override
    public void setRecyclerViewAdapter(HotelRoomPeopleAdapter hotelRoomPeopleAdapter) {
        // A no-scroll layout manager plus disabled nested scrolling lets the guest-name list grow
        // inside the outer scroll view instead of scrolling on its own.
        NoScrollLinearLayoutManger noScrollLinearLayoutManger = new NoScrollLinearLayoutManger(this);
        rvHotelPeopleName.setNestedScrollingEnabled(false);
        rvHotelPeopleName.setLayoutManager(noScrollLinearLayoutManger);
        rvHotelPeopleName.setAdapter(hotelRoomPeopleAdapter);
    }

    /**
     * 展示发票提示
     */
    @Override
    public void showInvoiceNotice() {
        // A new popup is built on each call and anchored to the root layout to show the invoice
        // notice image.
        touristLimitPop = new FillOrderPopWindow().init(this);
        touristLimitPop.showPopup(getResources().getDrawable(R.drawable.invoice_notice), mRootLayout);
    }


    /**
     * 修改费用数据状态
     */
    @Override
    public void changeCostDetailState(int drawable) {
        // setCompoundDrawables uses the drawable's bounds as they are, so they are set to the
        // minimum size first; without that the arrow would draw with empty bounds and not appear.
        Drawable rightDrawable2 = getResources().getDrawable(drawable);
        rightDrawable2.setBounds(0, 0, rightDrawable2.getMinimumWidth(), rightDrawable2.getMinimumHeight());
        tvMoneyDetail.setCompoundDrawables(null, null, rightDrawable2, null);
    }

    @Override
    public void setPagerViewData(String hotelName, String dateIn, String dateOut, String numRoom) {
        // Kept in a field for later use; the label below calls getGapCount again with the same
        // dates, so both always agree.
        nightAll = DateTimeUtil.getGapCount(dateIn, dateOut);
        // 头部title
        tvTitle.setText("填写订单");

        tvHotelName.setText(hotelName);
        tvInTime.setText(dateIn);
        tvOutTime.setText(dateOut);
        tvAllNight.setText("共" + DateTimeUtil.getGapCount(dateIn, dateOut) + "晚");
        tvRoomNum.setText(numRoom);

        // Every edit to the contact phone asks the presenter to re-check the form, which is how
        // the book button state follows the input.
        tvLinkPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPresenter().checkUpdateData();
            }
        });
        // The stored account mobile is filled in only after the watcher is added, so this prefill
        // also runs checkUpdateData. An empty mobile leaves the field as it is.
        String mobile = StateValueUtils.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            tvLinkPhone.setText(mobile);
        }
    }

    @Override
    public String getLinkPhone() {
        // Returned untrimmed, unlike getRemark.
        return tvLinkPhone.getText().toString();
    }

    @Override
    public void setBookBtnState(int resId) {
        // The presenter passes a background resource for the book button, so the enabled and
        // disabled looks are chosen there, not here.
        bookbtn.setBackgroundResource(resId);
    }

    @Override
    public void showErrorDialog(String msg, final String hotelId, final String date1, final String date2) {
        // Confirm sends the user back to the hotel detail page for this hotel with the two dates
        // wrapped as MonthViewModel and blank location fields, then closes this page. Cancel only
        // dismisses, so the user stays on the order form.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.reminder));
        builder.setMessage(msg);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ARouter.getInstance().build("/garbera_hotel/HotelDetailActivity")
                        .withString("hotel_id", hotelId)
                        .withSerializable("firstDay", new MonthViewModel(date1))
                        .withSerializable("endDay", new MonthViewModel(date2))
                        .withString("longitude", "")
                        .withString("latitude", "")
                        .withString("landmark", "")
                        .navigation();
                finish();
            }
        });
        builder.setNegativeButton(com.cc.library.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Stored in mAlertDialog so onDestroy can cancel it.
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    public void setCancelRule(String hotelCancelRule) {
        // An empty rule from the server falls back to the app's default cancel-rule text.
        if (TextUtils.isEmpty(hotelCancelRule)) {
            tvHotelCancelRule.setText(getString(R.string.hotel_cancel_rule));
        } else {
            tvHotelCancelRule.setText(hotelCancelRule);
        }
    }

    @Override
    public void setTotalPrice(String price, int bookRoomNum, CouponBean couponBean) {
        // The coupon price is "0" when no coupon is chosen, so CommonUtils.calcTotalPrice always
        // gets two price strings.
        tvTotalFinal.setText(CommonUtils.calcTotalPrice(price, (couponBean == null ? "0" : couponBean.getPrice())));
        // The room count is shown with the "间" unit added here.
        tvBookRoomNum.setText(bookRoomNum + "间");
    }

    @Override
    public void setTopViewData(String hotelRoomType, String hotelRoomTypeDetail, String packageDesc) {
        // The room type goes in the title line and packageDesc in the detail line;
        // hotelRoomTypeDetail is not shown.
        tvHotelRoomType.setText(hotelRoomType);
        tvRoomTypeDetail.setText(packageDesc);
    }

    @Override
    public void setLinkData(String linkPhone, String linkName) {
        // Only the phone is written back, and this goes through the phone watcher and runs
        // checkUpdateData again.
        tvLinkPhone.setText(linkPhone);
    }

    @Override
    public void initRecycleviewHotelNum(RecyclerView.Adapter adapter) {
        // Room counts are shown as a five-column grid; the decoration uses the same column count
        // and px21 spacing, with false passed for edges.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvHotelNum.setLayoutManager(gridLayoutManager);
        rvHotelNum.addItemDecoration(new GridSpaceItemDecoration(5, (int) getResources().getDimension(com.garbera.pay.R.dimen.px21), false));
        rvHotelNum.setAdapter(adapter);
    }

    /**
     * 展示或隐藏房间数选择列表
     */
    @Override
    public void showHotelRoomNum(boolean isShow) {
        // The arrow next to the room count points up while the picker is open and down while it is
        // closed, through showHotelRoom.
        if (isShow) {
            rvHotelNum.setVisibility(View.VISIBLE);
            showHotelRoom(R.drawable.feiyong_up);
        } else {
            rvHotelNum.setVisibility(View.GONE);
            showHotelRoom(R.drawable.feiyong_down);
        }
    }

    @Override
    public void setPriceDetailData(String priceTitle, String finalPrice, RecyclerView.Adapter priceDetailAdapter, CouponBean couponBean) {
        // If the title or the price is empty, or no adapter is given, the whole fee panel and its
        // top divider are hidden and the arrow points down. Nothing is bound to the list in that case.
        if (TextUtils.isEmpty(priceTitle) || TextUtils.isEmpty(finalPrice) || priceDetailAdapter == null) {
            llPriceDetailWrap.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            changeCostDetailState(R.drawable.feiyong_down);
            return;
        } else {
            // 费用列表头部。
            llPriceDetailWrap.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
            tvPriceTitle.setText(priceTitle);
            // 费用列表中统计的总金额。
            tvTotlePrice.setText(CommonUtils.calcTotalPrice(finalPrice, (couponBean == null ? "0" : couponBean.getPrice())));

            // 费用详情列表
            rvPriceDetail.setNestedScrollingEnabled(false);
            // A new layout manager and the given adapter are set on each call, so a later call
            // fully replaces the list shown.
            rvPriceDetail.setLayoutManager(new LinearLayoutManager(this));
            rvPriceDetail.setAdapter(priceDetailAdapter);
            // The up arrow on the money-detail label marks the panel as expanded; the hidden
            // branch sets it to down.
            changeCostDetailState(R.drawable.feiyong_up);
        }
    }


    @Override
    public void showReminderView(HotelBookPriceInfoBean.DataBean.BookingRulesBean br, String explain, String remind) {
        // The reminder block is shown on every call; only the rows inside it are hidden one by
        // one.
        llHotelBookReminder.setVisibility(View.VISIBLE);
        // 价格需知相关
        if (br != null) {
            // 预定天数与预定晚数
            if (br.getBefore_booking_days() == null || TextUtils.isEmpty(br.getBefore_booking_days().getTitle())) {
                tvBeforeDay.setVisibility(View.GONE);
                tvBeforeDaySub.setVisibility(View.GONE);
            } else {
                tvBeforeDay.setVisibility(View.VISIBLE);
                tvBeforeDaySub.setVisibility(View.VISIBLE);
                tvBeforeDay.setText(br.getBefore_booking_days().getTitle());
                tvBeforeDaySub.setText(br.getBefore_booking_days().getDesc());
            }
            if (br.getBooking_night_numbers() == null || TextUtils.isEmpty(br.getBooking_night_numbers().getTitle())) {
                tvNightNum.setVisibility(View.GONE);
                tvNightNumSub.setVisibility(View.GONE);
            } else {
                tvNightNum.setVisibility(View.VISIBLE);
                tvNightNumSub.setVisibility(View.VISIBLE);
                tvNightNum.setText(br.getBooking_night_numbers().getTitle());
                tvNightNumSub.setText(br.getBooking_night_numbers().getDesc());
            }
            if (br.getMin_booking_numbers() == null || TextUtils.isEmpty(br.getMin_booking_numbers().getTitle())) {
                tvTvRoomNum.setVisibility(View.GONE);
                tvTvRoomNumSub.setVisibility(View.GONE);
            } else {
                tvTvRoomNum.setVisibility(View.VISIBLE);
                tvTvRoomNumSub.setVisibility(View.VISIBLE);
                tvTvRoomNum.setText(br.getMin_booking_numbers().getTitle());
                tvTvRoomNumSub.setText(br.getMin_booking_numbers().getDesc());
            }
        }
        // The deduction and reminder headings go with their text, so a missing string hides both
        // the heading and the body.
        if (!TextUtils.isEmpty(explain)) {
            // 扣款说明
            tvDeduction.setVisibility(View.VISIBLE);
            tvDeductionSub.setVisibility(View.VISIBLE);
            tvDeductionSub.setText(explain);
        } else {
            tvDeduction.setVisibility(View.GONE);
            tvDeductionSub.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(remind)) {
            // 温馨提示
            tvReminder.setVisibility(View.VISIBLE);
            tvReminderSub.setVisibility(View.VISIBLE);
            tvReminderSub.setText(remind);
        } else {
            tvReminder.setVisibility(View.GONE);
            tvReminderSub.setVisibility(View.GONE);
        }
    }

    @Override
    public void createOrderFail(BaseBean fail) {
        // Flag 3 sets the message with setTitleAndLinueNumber and the other flags use setTitle. In
        // both branches any button tap posts HOTEL_DETAIL_REFRESH so the detail page reloads, then
        // closes this page.
        if (fail.getFlag() == 3) {
            new YmatouDialog(this).setTitleAndLinueNumber(fail.getMsg()).setDialogStyle(1)
                    .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                        @Override
                        public void onClick(View view, YmatouDialog.ClickType clickType) {
                            RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.HOTEL_DETAIL_REFRESH));
                            finish();
                        }
                    }).show();
        } else {
            new YmatouDialog(this).setTitle(fail.getMsg()).setDialogStyle(1)
                    .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                        @Override
                        public void onClick(View view, YmatouDialog.ClickType clickType) {
                            RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.HOTEL_DETAIL_REFRESH));
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    public void getPriceInfoFail(int code, String message) {
        // The code argument is not used; whatever the failure, the user can only refresh the
        // detail page and leave this one.
        new YmatouDialog(this).setTitle(message).setDialogStyle(1)
                .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                    @Override
                    public void onClick(View view, YmatouDialog.ClickType clickType) {
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.HOTEL_DETAIL_REFRESH));
                        finish();
                    }
                }).show();
    }

    @Override
    public void updateCouponAvailableInfo(CouponBean checkedCoupon, List<CouponBean> couponBeans) {
        // Only a chosen coupon with is_available == 1 shows its tips, in dark text, with the words
        // from tips_list colored by CommonUtils.setKeyColor. Otherwise the text is gray and tells
        // apart "coupons exist but none chosen" (non-empty list) from "no usable coupons" (null or
        // empty list).
        if (checkedCoupon != null && 1 == checkedCoupon.getIs_available()) {
            tvCouponInfo.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));

            SpannableString spannableString = CommonUtils.setKeyColor(checkedCoupon.getCoupon_tips(), checkedCoupon.getTips_list(), ResUtil.getColor(com.garbera.pay.R
                    .color.root_money_color));
            tvCouponInfo.setText(spannableString);
        } else {
            tvCouponInfo.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
            if (!ListUtil.isEmpty(couponBeans)) {
                tvCouponInfo.setText(ResUtil.getString(R.string.order_unselected_coupon));
            } else {
                tvCouponInfo.setText(ResUtil.getString(R.string.order_unusable_coupon));
            }
        }
    }

    @Override
    public String getRemark() {
        // Trimmed, so a remark of only spaces reaches the presenter as an empty string.
        return etRemarkContent.getText().toString().trim();
    }

    // 设置房间数右侧的箭头图标
    public void showHotelRoom(int drawable) {
        Drawable rightDrawable2 = getResources().getDrawable(drawable);
        rightDrawable2.setBounds(0, 0, rightDrawable2.getMinimumWidth(), rightDrawable2.getMinimumHeight());
        tvRoomNum.setCompoundDrawables(null, null, rightDrawable2, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is taken over so the presenter can decide, for example by asking in
        // a dialog, whether to leave. Repeats from a held key, and all other keys, go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            getPresenter().closePagerDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling a dialog still showing stops it from outliving its window; the field is
        // cleared so the dialog is not kept after destroy.
        super.onDestroy();
        if (mAlertDialog != null) {
            mAlertDialog.cancel();
            mAlertDialog = null;
        }
    }

    @Override
    public void toLogin() {
        // Opens the quick-login page by its ARouter path; this page stays open under it.
        ARouter.getInstance().build("/common/FastLoginActivity").navigation();
    }

    @Override
    public boolean showNoNetWork(int errorCode) {
        // Returning false means this view does no special handling of network errors.
        return false;
    }
}
