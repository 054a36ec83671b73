/*
 * Shows the details of one hotel order and lets the user pay for it, cancel it or book again. The
 * first load and every pull-to-refresh call the presenter's init with the launching intent. The
 * presenter then calls back into the contract methods here: setViewNewData, setPayTime,
 * setPayView, setCancleView, setPaySuccessView, pay and updateOrderDetailOutBreak. The order's
 * status code decides which buttons, tags and rows are visible, always starting from
 * setDefaultStatus. Payment goes through GarberaPay, and its callback either toasts the outcome or
 * moves on to PaySuccessActivity. The countdown timer and dialogs are stopped and dismissed in
 * onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelOrderDetailPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garbera.pay.GarberaPay;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.order.PaySuccessActivity;
import com.galnovex.ykly.utils.StringUtil;
import com.galnovex.ykly.view.CustomDialog;
import com.galnovex.ykly.view.RushBuyCountDownTimerView;

/**
 * 酒店订单详情
 */
public class HotelOrderDetailActivity extends BaseActivity<HotelOrderDetailPresenter> implements HotelOrderDetailContract.View, IWXAPIEventHandler {

    private CustomDialog customDialog;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvCancelTag)
    TextView tvCancelTag;//取消标记
    @BindView(R.id.tv_hotelName)
    TextView tvHotelName;//酒店名称
    @BindView(R.id.tv_hotelAddress)
    TextView tvHotelAddress;//酒店地址
    @BindView(R.id.tv_hotelPhone)
    TextView tvHotelPhone;//酒店电话
    @BindView(R.id.tv_bedType)
    TextView tvBedType;//床型
    @BindView(R.id.tv_roomDetail)
    TextView tvRoomDetail;//房间描述
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;//订单编号
    @BindView(R.id.tv_peopleName)
    TextView tvPeopleName;//联系人
    @BindView(R.id.tv_phone)
    TextView tvPhone;//手机号
    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.tv_deduction_sub)
    TextView tvDeductionSub;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.tv_reminder_sub)
    TextView tvReminderSub;
    @BindView(R.id.tv_order_break_out)
    TextView tv_order_break_out;

    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;//入住离店日期


    private String order_id;
    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar mode is applied before the layout resource for this screen is returned.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_hotel_order_detail_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText(getString(R.string.order_detail));
        // Only pull-to-refresh is enabled. Each refresh reruns presenter init with the same launch
        // intent, so it reloads the order named by the original extras.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getPresenter().init(getIntent());
            }
        });
        getPresenter().init(getIntent());
    }

    @Override
    public void stopLoadStatus() {
        // Both finish calls run, so whichever spinner is active stops. The null check covers a
        // binding that is not present.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public HotelOrderDetailPresenter obtainPresenter() {
        return new HotelOrderDetailPresenter();
    }

    /**
     * Every listed view id goes to the single presenter handler, which must tell the clicks apart
     * by the view it receives.
     */
    @OnClick({R.id.ivHotelArrow, R.id.tv_gotopay, R.id.tv_cancel, R.id.tv_re_gotopay, R.id.ivCancel,
            R.id.rl_hotel_detail,R.id.iv_title_back,
            R.id.iv_title_second, R.id.tv_money_detail, R.id.ll_pay, R.id.iiv_wechat, R.id.rl_map, R.id.iv_map})
    public void onViewClicked(View view) {
        getPresenter().onViewClicked(view);
    }

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    /**
     * Hides every status-dependent widget and shows the arrow again. Without this, a refresh that
     * changes the status would leave widgets from the previous status visible.
     */
    private void setDefaultStatus() {
        llThreePay.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        tvReGotopay.setVisibility(View.GONE);
        llOrderPaytime.setVisibility(View.GONE);
        tvUnconfirm.setVisibility(View.GONE);
        tvCancelTag.setVisibility(View.GONE);
        rlHotelPhone.setVisibility(View.GONE);
        ivHotelArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void setViewNewData(HotelOrderDetailBean.DataBean bean) {
        // The reset must run before the switch, because each case only turns on what its status
        // needs.
        setDefaultStatus();
        // The amount is shown with a "¥" prefix that getTotalPrice strips again. For example,
        // "268.00" is shown as "¥268.00" and read back as "268.00".
        mvPrice.setText("¥" + bean.getOrder_info().getAmount());
        // "1" shows the payment methods, the countdown row and "去支付". "2" shows 待确认, and "3" shows
        // 预订成功 with the hotel phone row. "4" and "5" are cancellations that offer delete and
        // rebook. Any other code keeps the defaults, and a null code throws NullPointerException
        // in this string switch.
        switch (bean.getOrder_info().getOrder_status_code()) {
            case "1":
                llThreePay.setVisibility(View.VISIBLE);
                llOrderPaytime.setVisibility(View.VISIBLE);
                tvGotopay.setText("去支付");
                llPay.setVisibility(View.VISIBLE);
                ivHotelArrow.setVisibility(View.GONE);
                break;
            case "2":
                tvUnconfirm.setVisibility(View.VISIBLE);
                tvUnconfirm.setText("待确认");
                llPay.setVisibility(View.GONE);
                tvReGotopay.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvUnconfirm.setVisibility(View.VISIBLE);
                tvUnconfirm.setText("预订成功");
                tvReGotopay.setVisibility(View.VISIBLE);
                rlHotelPhone.setVisibility(View.VISIBLE);
                break;
            case "4":
                llPay.setVisibility(View.VISIBLE);
                tvCancelTag.setVisibility(View.VISIBLE);
                tvCancelTag.setText("房源已满，订单取消");
                tvUnconfirm.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                tvGotopay.setText("再次预订");
                tvReGotopay.setVisibility(View.GONE);
                break;
            // The same as "4" except for the tag text.
            case "5":
                llPay.setVisibility(View.VISIBLE);
                tvCancelTag.setVisibility(View.VISIBLE);
                tvUnconfirm.setVisibility(View.GONE);
                tvCancelTag.setText("已取消");
                tvCancel.setText("删除订单");
                tvGotopay.setText("再次预订");
                tvReGotopay.setVisibility(View.GONE);
                break;
            default:
        }
        // The phone text is only overwritten when the server sends a number. Whether its row is
        // visible depends only on status "3".
        if (!TextUtils.isEmpty(bean.getHotel_info().getTelephone())) {
            tvHotelPhone.setText("电话："+ bean.getHotel_info().getTelephone());
        }
        tvHotelName.setText(bean.getHotel_info().getHotel_name());
        tvHotelAddress.setText("地址：" + bean.getHotel_info().getHotel_address());
        // This can be null. The bed type text and checkTime both handle the null case below.
        HotelOrderDetailBean.DataBean.HotelInfoBean.RoomInfoBean room_info = bean.getHotel_info().getRoom_info();

        //床型与入住天数
        String bedTypeNew = "";
        // For example, room name "大床房", 2 nights and 1 room give "大床房  共2晚 1间". Without room info
        // the text starts at "共".
        if (bean.getHotel_info().getRoom_info() != null) {
            bedTypeNew = bean.getHotel_info().getRoom_info().getRoom_name() + "  ";
        }
        bedTypeNew += "共" + bean.getOrder_info().getNight_num() + "晚 " + bean.getOrder_info().getRoom_num() + "间";
        tvBedType.setText(bedTypeNew);

        //入住离店日期
        String checkInData = bean.getOrder_info().getCheck_in_date();
        String checkOutData = bean.getOrder_info().getCheck_out_date();
        String tvOrderDataStr = checkInData.replace("-", ".") + " - "+ checkOutData.replace("-", ".") + "  "+"共" + bean.getOrder_info().getNight_num() + "晚 " + bean.getOrder_info().getRoom_num() + "间";
        // Taken from the room info. The date row is shown only when this text is non-empty, and
        // hidden otherwise.
        String checkTime = room_info != null ? room_info.getCheckTime() : null;
        if (!TextUtils.isEmpty(checkTime)) {
            tvOrderDate.setVisibility(View.VISIBLE);
            tvOrderDate.setText(checkTime);
        } else {
            tvOrderDate.setVisibility(View.GONE);
        }
        //房间描述
        String roomDesc = bean.getHotel_info().getPackage_desc();
        tvRoomDetail.setText(roomDesc);
        tvOrderNo.setText("订单号：" + bean.getOrder_info().getOrder_id());
        tvPeopleName.setText(bean.getContact_info().getContact_name());
        tvPhone.setText(bean.getContact_info().getContact_mobile());
        // An empty or null remark is shown as "无".
        if(TextUtils.isEmpty(bean.getOrder_info().getRemark())){
            tvRemark.setText("无");
        }else{
            tvRemark.setText(bean.getOrder_info().getRemark());
        }

        // The deduction heading and its text are shown or hidden together. The reminder pair below
        // follows the same rule.
        if (!TextUtils.isEmpty(bean.getDeduction())) {
            tvDeduction.setVisibility(View.VISIBLE);
            tvDeductionSub.setVisibility(View.VISIBLE);
            tvDeductionSub.setText(bean.getDeduction());
        } else {
            tvDeduction.setVisibility(View.GONE);
            tvDeductionSub.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getReminder())) {
            tvReminder.setVisibility(View.VISIBLE);
            tvReminderSub.setVisibility(View.VISIBLE);
            tvReminderSub.setText(bean.getReminder());
        } else {
            tvReminder.setVisibility(View.GONE);
            tvReminderSub.setVisibility(View.GONE);
        }

        // The payment time row appears only when the server supplies a pay time.
        if (!TextUtils.isEmpty(bean.getOrder_info().getPay_time())) {
            tvOrderTime.setVisibility(View.VISIBLE);
            tvOrderTime.setText("支付时间：" + bean.getOrder_info().getPay_time());
        } else {
            tvOrderTime.setVisibility(View.GONE);
        }

    }

    @Override
    public void setOrderStateTv(String name) {
    }

    @Override
    public void setOrderStateView(int stateType, int visibleType, int state, int cancleOrderCount, int orderElicitation) {
    }

    @BindView(R.id.ivHotelArrow)
    ImageView ivHotelArrow;
    @BindView(R.id.rl_hotel_detail)
    RelativeLayout rlHotelDetail;
    /**
     * This screen renders from setViewNewData, so this contract callback does nothing.
     */
    @Override
    public void setViewData(OrderDetailBean data) {
    }

    @Override
    public void showAlertDialog(int type) {
        // Ignores the type and asks the presenter to cancel straight away, without showing a
        // dialog.
        getPresenter().cancelOrder();
    }

    @Override
    public boolean showNoNetWork(int retryTime) {
        // Always returns false.
        return false;
    }

    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iiv_wechat)
    ImageView iivWechat;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.iv_title_second)
    ImageView ivTitleSecond;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_hotel_phone)
    RelativeLayout rlHotelPhone;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.iv_map)
    ImageView ivMap;

    //在线支付，微信支付，到店支付
    @BindView(R.id.llThreePay)
    View llThreePay;
    /**
     * The time is multiplied by 1000 before conversion. Elements 1 to 3 of the result are parsed
     * as integers for the countdown, and a non-numeric element throws NumberFormatException. The
     * timer is started before its time is set.
     */
    @Override
    public void setPayTime(long time) {
        //剩余时间
        String[] time_str = StringUtil.getStrTime(time * 1000);
        tvCounttimer.start();
        tvCounttimer.setTime(Integer.parseInt(time_str[1]), Integer.parseInt(time_str[2]), Integer.parseInt(time_str[3]));
    }

    @BindView(R.id.mv_price)
    TextView mvPrice;
    @Override
    public void setPayView(int position) {
        // Position 0 marks ivAli as selected. Any other value marks iivWechat as selected.
        if (position == 0) {
            ivAli.setImageResource(R.drawable.hotel_pay_selected);
            iivWechat.setImageResource(R.drawable.hotel_pay_unselected);
        } else {
            ivAli.setImageResource(R.drawable.hotel_pay_unselected);
            iivWechat.setImageResource(R.drawable.hotel_pay_selected);
        }
    }

    @Override
    public void setCancleView() {
        // Stops the countdown, then applies the same layout as status "5". It also hides the
        // payment methods and the pay-time row, which may still be visible from status "1".
        if (tvCounttimer != null) {
            tvCounttimer.stop();
        }
        llPay.setVisibility(View.VISIBLE);
        llThreePay.setVisibility(View.GONE);
        tvCancelTag.setVisibility(View.VISIBLE);
        tvUnconfirm.setVisibility(View.GONE);
        llOrderPaytime.setVisibility(View.GONE);
        tvCancelTag.setText("已取消");
        tvCancel.setText("删除订单");
        tvGotopay.setText("再次预订");
        tvReGotopay.setVisibility(View.GONE);
    }

    @Override
    public String getTotalPrice() {
        // Reads the amount back from the price text by removing every "¥". The result is sent to
        // PaySuccessActivity.
        String price = mvPrice.getText().toString();
        return price.replaceAll("¥", "");
    }

    @Override
    public void setPaySuccessView() {
        // Gives the same layout as status "2", once a payment succeeds without a reload.
        llPay.setVisibility(View.GONE);
        llThreePay.setVisibility(View.GONE);
        tvCancelTag.setVisibility(View.GONE);
        llOrderPaytime.setVisibility(View.GONE);
        tvUnconfirm.setVisibility(View.VISIBLE);
        tvUnconfirm.setText("待确认");
        tvReGotopay.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.tv_re_gotopay)
    TextView tvReGotopay;
    @Override
    public void pay(String orderno, String amount, String payType, HotelOrderDetailBean.DataBean dataBean) {
        // The lambda runs when the payment result returns. Pay states other than 0, 1 or 2 produce
        // no action.
        GarberaPay.getInstance().pay(HotelOrderDetailActivity.this, orderno, amount, payType, resultBean -> {
            // 0 success, 1 cancelled, 2 failed
            if (resultBean.getPayState() == 0) {
                ToastUtils.ToastCenter(R.string.pay_success);
                //修改界面显示
                HotelOrderDetailActivity.this.setPaySuccessView();

                // Copies the stored "payposition" into "ispay". It is -1 when no position was ever
                // saved.
                int paneposition = PreferenceUtil.getPreInt("payposition", -1);
                PreferenceUtil.setPreInt("ispay", paneposition);
                Intent intent = new Intent();
                // Product type 3 and the order details are passed as extras to the success screen.
                intent.putExtra(Constant.PRODUCT_TYPE, 3);
                intent.putExtra("orderno", orderno);
                intent.putExtra("totalprice", getTotalPrice());
                intent.putExtra("productname", dataBean.getHotel_info().getHotel_name());
                intent.putExtra("departdate", dataBean.getOrder_info().getCheck_in_date());
                // The event is posted before leaving, so subscribers to HOTEL_PAY_SUCCESS learn
                // that this order is paid.
                RxBus2.getInstance().post(new EvenTypeBean<Integer>(RxBusTag.HOTEL_PAY_SUCCESS));
                toActivity(PaySuccessActivity.class, intent);
                // The detail screen closes 800 ms after the success screen is started.
                finishDelayed(800);
            } else if (resultBean.getPayState() == 1) {
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (resultBean.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The countdown and the outbreak dialog are released before super.onDestroy, and
        // customDialog is released after it.
        if (tvCounttimer != null) {
            tvCounttimer.stop();
        }
        if (outBreakDialog != null && outBreakDialog.isShowing()) {
            outBreakDialog.dismiss();
        }
        super.onDestroy();
        if (customDialog != null) {
            customDialog.cancel();
            customDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 triggers a reload through getPagerData. The result code is not
        // checked, and other request codes are ignored.
        if (requestCode == 101) {
            getPresenter().getPagerData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and @OnClick handler of this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Both branches do nothing, so incoming requests are ignored.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Maps the error code of the response to a string resource and shows it in a toast. Codes
        // other than OK, user cancel and auth denied show the unknown message.
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        ToastUtils.ToastCenter(result);
    }

    @BindView(R.id.scrollView)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void onBackPressed() {
        // super is not called, so back only leaves the screen if the presenter closes it.
        getPresenter().onBack();
    }

    @BindView(R.id.tv_gotopay)
    TextView tvGotopay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_unconfirm)
    TextView tvUnconfirm;


    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;

    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;

    @BindView(R.id.tv_counttimer)
    RushBuyCountDownTimerView tvCounttimer;

    @BindView(R.id.ll_order_paytime)
    LinearLayout llOrderPaytime;

    /**
     * Created on each tap of the notice and kept here so it can be dismissed before the next one
     * and in onDestroy.
     */
    Dialog outBreakDialog;

    @BindView(R.id.ll_pay)
    LinearLayout llPay;


    @Override
    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean bean) {
        // The notice shows only when the bean exists, its text is non-empty and is_up is exactly
        // "1". Otherwise the view is hidden and no click listener is set.
        if (bean == null || TextUtils.isEmpty(bean.getNotice_text()) || !"1".equals(bean.getIs_up())) {
            tv_order_break_out.setVisibility(View.GONE);
            return;
        }
        String notice_text = bean.getNotice_text();
        tv_order_break_out.setText(notice_text);
        tv_order_break_out.setVisibility(View.VISIBLE);
        // Each tap dismisses any dialog still showing before making a new one, so at most one
        // notice dialog is open.
        tv_order_break_out.setOnClickListener(v -> {
            if (outBreakDialog != null && outBreakDialog.isShowing()) {
                outBreakDialog.dismiss();
            }
            outBreakDialog = DialogHelper.getNormalCenterNoTitleDialog(HotelOrderDetailActivity.this, notice_text);
            outBreakDialog.show();
        });
    }

}
