/*
 * Shows one air-ticket order's detail as a stack of sub views inside a RecyclerView and handles
 * the order's actions: cancel, pay, refund, change, chat and share. The order numbers come from
 * the launching intent. updateOrderDetail passes them to the presenter, which answers through
 * setDetailBean to rebuild the list, and through setOrderAfterSale and updateOrderDetailOutBreak
 * to patch the flight-info sub view. Countdown ticks arrive in setCurDownTime and set the timeout
 * flag that goPay checks. Successful pay and cancel results reload the detail and post RxBus
 * events.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.sub.SubRvAdapter;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirOrderDetailPresenter;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirChangeRefundSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirInfoSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirOrderStatusSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirPhoneSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirShareSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirUserSubView;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.utils.ImageUtils;
import cn.com.garbera.mrm.utils.ShareBitmapUtils;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.umeng.commonsdk.UMConfigure;
import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;
import com.galnovex.ykly.utils.CommonViewHelper;
import com.galnovex.ykly.utils.PermissionUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the status sub view's button listener, the info sub view's
 * listener and the WeChat SDK event handler, so all of those callbacks land in this one object.
 */
public class AirOrderDetailActivity extends BaseActivity<AirOrderDetailPresenter> implements AirOrderDetailContract.View, AirOrderStatusSubView.OnButtonListener,
        IWXAPIEventHandler, AirInfoSubView.Listener {

    /**
     * These three fields are written by AirOrderDetailActivity_ViewBinding from the layout, which
     * is why they are not private.
     */
    RecyclerView mRvContent;
    SmartRefreshLayout mRefreshLayout;
    RelativeLayout mRlMain;

    /**
     * Main and child order numbers from the intent; both go into every detail request, and into
     * the refund and change screens.
     */
    private String mOrderNo;
    private String mChildNo;
    /**
     * Latest order from setDetailBean; null until the first load succeeds, and goChat and
     * onPriceListClick check for that before reading it.
     */
    private AirTicketOrderDetailBean.DataBean mDetailBean;
    private Dialog mCancelChangeDialog;//取消改签提示
    private Dialog mCancelOrderDialog;//取消订单提示
    private PaymentViewHelper mPayViewHelper;
    /**
     * 是否已经超时支付
     */
    private boolean mPayOutTime;
    /**
     * Created on the first price-list click and released in onDestroy.
     */
    private CommonViewHelper commonViewHelper;
    /**
     * Built once and refilled through updateData on later clicks, so the same adapter instance is
     * reused.
     */
    private AirPriceDetailAdapter priceDetailAdapter;
    /**
     * Built on the first share and kept in mRlMain, so later shares only rebind it with the
     * current order.
     */
    private AirShareSubView mAirShareSubView;

    /**
     * Holds the sub views in display order; setDetailBean clears it and refills it on each load.
     */
    private SubRvAdapter mSubAdapter;
    private AirOrderStatusSubView mOrderStatusSubView;
    private AirChangeRefundSubView mChangeRefundSubView;
    private AirInfoSubView mAirInfoSubView;
    private AirUserSubView mAirUserSubView;
    private AirPhoneSubView mAirPhoneSubView;

    /**
     * The extra keys must match the ones read in init; an empty order id makes the activity
     * finish.
     */
    public static void startActivity(Context context, String orderid, String childOrderId) {
        Intent intent = new Intent(context, AirOrderDetailActivity.class);
        intent.putExtra("orderid", orderid);
        intent.putExtra("child_order_id", childOrderId);
        context.startActivity(intent);
    }

    @Override
    public AirOrderDetailPresenter obtainPresenter() {
        return new AirOrderDetailPresenter();
    }

    @Override
    public boolean showNoNetWork(int operationFlag) {
        // Ends the pull-to-refresh as failed, so the spinner stops when there is no network.
        mRefreshLayout.finishRefresh(false);
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode before the base class inflates the returned
        // layout.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_air_order_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A reused instance re-reads the extras and reloads; initPageView is not repeated because
        // the sub views already exist.
        super.onNewIntent(intent);
        init(intent);
        updateOrderDetail(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The steps run inside one try, so an exception is only printed and the steps after it are
        // skipped. init must run first because the request needs mOrderNo. initPageView must run
        // before the load because setDetailBean uses the adapter and sub views.
        try {
            init(getIntent());
            initPageView();
            updateOrderDetail(true);
            registerRxBus();
            // The title bar grows by the status bar height in both its height and its top padding.
            // For example, with a 48 dp bar and 24 dp status bar it becomes 72 dp tall with 24 dp
            // of extra top padding, so its content sits below the status bar.
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
            View rlTitle = findViewById(com.garbera.pay.R.id.rl_title);
            ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
            layoutParams.height += statusbarHeight;
            rlTitle.setLayoutParams(layoutParams);
            rlTitle.setPadding(rlTitle.getPaddingLeft(), rlTitle.getPaddingTop() + statusbarHeight, rlTitle.getPaddingRight(), rlTitle.getPaddingBottom());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerRxBus() {
        getPresenter().registerRxBus();
    }

    /**
     * finish() only schedules closing, so a caller such as initData still goes on with the steps
     * after init.
     */
    private void init(Intent intent) {
        mOrderNo = intent.getStringExtra("orderid");
        mChildNo = intent.getStringExtra("child_order_id");
        if (TextUtils.isEmpty(mOrderNo)) {
            finish();
        }
    }

    private void initPageView() {
        // Only pull-to-refresh is enabled; a pull reloads without the loading indicator.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateOrderDetail(false);
            }
        });
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; setDetailBean fills it once data arrives.
        mSubAdapter = new SubRvAdapter(this, new ArrayList<>());
        mRvContent.setAdapter(mSubAdapter);


        // Each sub view is created once here and reused on every load; button presses on the
        // status view reach onButtonClick.
        mOrderStatusSubView = new AirOrderStatusSubView(this);
        mOrderStatusSubView.setButtonListener(this);

        mChangeRefundSubView = new AirChangeRefundSubView(this);

        mAirInfoSubView = new AirInfoSubView(this);
        mAirInfoSubView.setListener(this);

        mAirUserSubView = new AirUserSubView(this);

        mAirPhoneSubView = new AirPhoneSubView(this);
    }



    @Override
    public void setDetailBean(AirTicketOrderDetailBean.DataBean data) {
        // A null result marks the refresh as failed and keeps the current list and mPayOutTime
        // unchanged.
        mRefreshLayout.finishRefresh(data != null);
        if (data == null) {
            return;
        }
        // Each fresh order clears the timeout flag, so paying is allowed again until the countdown
        // reports expiry.
        mPayOutTime = false;
        mDetailBean = data;

        // Clearing before re-adding keeps repeated loads from stacking duplicate sub views.
        mSubAdapter.clear();

        mOrderStatusSubView.setData(data);
        mSubAdapter.addSubView(mOrderStatusSubView);
        /**
         * 改签 change_id =  0 , 不显示
         * 退款 refund_id =  0 ,不显示
         * 2个都不显示 就不显示改签退款模块
         */
        boolean changeStatus = ("0".equals(data.getChange_id())); // true不显示，false 显示
        // A null id does not equal "0", so it counts as shown. For example, change_id "0" and
        // refund_id null gives refundStatus false, and the module is added.
        boolean refundStatus = ("0".equals(data.getRefund_id()));
        if (!changeStatus || !refundStatus) {
            mChangeRefundSubView.setData(data);
            mSubAdapter.addSubView(mChangeRefundSubView);
        }


        mAirInfoSubView.setData(data);
        mSubAdapter.addSubView(mAirInfoSubView);

        // Both answers arrive later in setOrderAfterSale and updateOrderDetailOutBreak and patch
        // mAirInfoSubView, which has already been added above.
        getPresenter().getOrderAfterSale("2");
        getPresenter().getOrderDetailOutBreak("2");
        mAirUserSubView.setData(data);
        mSubAdapter.addSubView(mAirUserSubView);

        mAirPhoneSubView.setData(data);
        mSubAdapter.addSubView(mAirPhoneSubView);

        // One notify after all the adds redraws the rebuilt list in a single pass.
        mSubAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurDownTime(long downTime) {
        // Any value below 1000 counts as expired: goPay then refuses, and event
        // AIR_TICKET_CANCEL_SUCCESS is posted again on every such call.
        if (downTime < 1000) {
            mPayOutTime = true;
            RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_CANCEL_SUCCESS));
        }
        // Ticks can arrive before initPageView has created the status view, for example if
        // initData threw earlier.
        if (mOrderStatusSubView != null) {
            mOrderStatusSubView.updateDownTimeView(downTime);
        }
    }

    @Override
    public void updateOrderDetail(boolean showLoading) {
        // showLoading is false only for pull-to-refresh; the other callers pass true.
        getPresenter().getOrderDetail(mOrderNo, mChildNo, showLoading);
    }

    @Override
    public void cancelResult(AirticketOrderCancelBean.DataBean result) {
        // Only is_success 1 counts as cancelled; null and any other value leave the screen
        // unchanged.
        if (result == null) {
            return;
        }
        if (result.getIs_success() == 1) {
            toast("订单已取消");
            updateOrderDetail(true);
            RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_CANCEL_SUCCESS));
        }
    }


    @Override
    public void pay(String orderId, String amount, String payType) {
        // The order id, amount and pay type go to the pay library unchanged.
        GarberaPay.getInstance().pay(this, orderId, amount, payType, (PayResultBean bean) -> {
            // Pay states: 0 success, 1 cancel, 2 fail; any other value is ignored. On success the
            // detail reloads, event AIR_TICKET_PAY_SUCCESS is posted, and the success screen opens.
            // That screen's onResume callback then closes this activity.
            if (bean.getPayState() == 0) {
                updateOrderDetail(true);
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_PAY_SUCCESS));
                // mDetailBean is read when the callback runs, so it holds the order loaded before
                // the reload just started.
                AirOrderPaySuccessActivity.startActivity(AirOrderDetailActivity.this, mOrderNo, mDetailBean.getOrder_id(), mDetailBean.getAmount()
                        , 1, new OnPaySuccessActResumeListener() {
                    @Override
                    public void onResume() {
                        AirOrderDetailActivity.this.finish();
                    }
                });
            } else if (bean.getPayState() == 1) {//支付取消
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (bean.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
            }
        });
    }

    @Override
    public void payCheckError(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            toast(msg);
        }
    }

    @Override
    public void setOrderAfterSale(OrderAfterSaleBean data) {
        // Both after-sale and outbreak data go only to the info sub view; the list is not rebuilt.
        mAirInfoSubView.updateOrderAfterSale(data);
    }

    @Override
    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean data) {
        mAirInfoSubView.updateOrderDetailOutBreak(data);
    }

    public void OnClick(View view) {
        // Bound by AirOrderDetailActivity_ViewBinding to the back and customer-service icons;
        // other ids do nothing.
        switch (view.getId()) {
            case R.id.iv_air_kefu:
                goChat();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void goChat() {
        if (mDetailBean != null) {
            // Builds the chat title from the first flight entry as "(type)" + departure airport +
            // terminal + " - " + arrival airport + terminal, for example "(X)A1 - B2". Without a
            // loaded order, a generic chat opens instead.
            AirTicketOrderDetailBean.DataBean.FlightInfoBean infoBean = mDetailBean.getFlight_info().get(0);
            UniversalMethodUtil.startChatByOrder(this, null, "(" + mDetailBean.getFlight_type_name() + ")" + infoBean.getDpt_airport() + infoBean.getDpt_terminal() + " - " + infoBean.getArr_airport() + infoBean.getArr_terminal()
                    , null, mDetailBean.getAmount(), mDetailBean.getOrder_id()
                    , mDetailBean.getCreate_time(), mDetailBean.getStatus_name(), mDetailBean.getPay_time(), null);
        } else {
            UniversalMethodUtil.startChatByNormal(this, null, "国内机票订单详情");
        }
    }

    @Override
    public void onButtonClick(int buttonType) {
        // Codes 50 and 60 only show a toast, and unknown codes are ignored. Code 30 reads the
        // first flight entry of mDetailBean.
        switch (buttonType) {
            case 10://取消订单
                cancelOrder();
                break;
            case 20://去支付
                goPay();
                break;
            case 30:// 申请退款
                AirRefundApplyInlandActivity.into(this, mOrderNo, mChildNo, mDetailBean.getFlight_info().get(0));
                break;
            case 40://去改签
                AirPriceCalendarActivity.startForAirChangeJump(this, 0, mOrderNo, mChildNo, null);
                break;
            case 50://改签支付
                toast("改签支付");
                break;
            case 60://取消改签
                toast("取消改签");
                break;
        }
    }

    private void cancelChange() {
        // Built once and reused; both buttons only dismiss it.
        if (mCancelChangeDialog == null) {
            mCancelChangeDialog = DialogHelper.getChooseDialog3(this, "确定取消改签吗？", "取消改签",
                    "关闭", ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c), ResUtil.getColor(com.garbera.pay.R.color.root_logo_color), new OnChooseClickListener() {
                        @Override
                        public void onLeftClick() {
                            mCancelChangeDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            mCancelChangeDialog.dismiss();
                        }
                    }, true);
        }
        mCancelChangeDialog.show();
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Built once and reused. The left callback closes the dialog and asks the presenter to
        // cancel mOrderNo, with the result arriving in cancelResult; the right callback only
        // closes it.
        if (mCancelOrderDialog == null) {
            mCancelOrderDialog = DialogHelper.getChooseDialog3(this, "确定取消该订单吗？", "取消订单",
                    "关闭", ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c), ResUtil.getColor(com.garbera.pay.R.color.root_logo_color), new OnChooseClickListener() {
                        @Override
                        public void onLeftClick() {
                            mCancelOrderDialog.dismiss();
                            getPresenter().cancelOrder(mOrderNo);
                        }

                        @Override
                        public void onRightClick() {
                            mCancelOrderDialog.dismiss();
                        }
                    }, true);
        }
        mCancelOrderDialog.show();
    }


    private void goPay() {
        // Once the countdown has expired, the payment panel never opens until a new order load
        // resets the flag.
        if (mPayOutTime) {
            toast("支付超时");
            return;
        }
        if (mPayViewHelper == null) {
            mPayViewHelper = PaymentViewHelper.getInstance();
        }

        // A second press while the panel is showing hides it, so the button toggles the panel.
        if (mPayViewHelper.isShow()) {
            mPayViewHelper.hiddenCommonCostDetail();
        } else {
            mPayViewHelper.showPayment(this, R.id.rl_main, 0, new OnClickPaymentListener() {

                @Override
                public void onClickWXPay() {
                    // The WX callback passes "4" and the Ali callback "1" as the pay type. Each
                    // then hides the panel; the pay itself continues in the presenter.
                    getPresenter().clickPay(mOrderNo, mDetailBean.getOrder_id(), mDetailBean.getAmount(), "4");
                    mPayViewHelper.hiddenCommonCostDetail();
                }

                @Override
                public void onClickAliPay() {
                    getPresenter().clickPay(mOrderNo, mDetailBean.getOrder_id(), mDetailBean.getAmount(), "1");
                    mPayViewHelper.hiddenCommonCostDetail();
                }

                @Override
                public void onCancle() {
                }
            });
        }
    }

    @Override
    public void onPriceListClick(View view) {
        if (mDetailBean == null) return;

        List<CommonCostDetailBean> list = new ArrayList<>();
        // A "discount" entry gives one row with a minus sign. Any other entry gives two rows,
        // price and fee, each per person times the count. For example, price 500, fee 50 and nums
        // 2 give "¥500 /人 ×2" and "¥50 /人 ×2"; no total is computed here.
        for (AirTicketOrderDetailBean.DataBean.PriceInfoBean priceInfoBean : mDetailBean.getPrice_info()) {
            if ("discount".equals(priceInfoBean.getType())) {
                CommonCostDetailBean discountBean = new CommonCostDetailBean();
                discountBean.setArg1(priceInfoBean.getType_text());
                discountBean.setArg2("-¥" + priceInfoBean.getPrice());
                list.add(discountBean);
            } else {
                CommonCostDetailBean priceBean = new CommonCostDetailBean();
                priceBean.setArg1(priceInfoBean.getType_text());
                priceBean.setArg2("¥" + priceInfoBean.getPrice());
                priceBean.setArg3("/人 ×" + priceInfoBean.getNums());

                CommonCostDetailBean priceFeeBean = new CommonCostDetailBean();
                priceFeeBean.setArg1(priceInfoBean.getFee_text());
                priceFeeBean.setArg2("¥" + priceInfoBean.getFee());
                priceFeeBean.setArg3("/人 ×" + priceInfoBean.getNums());
                list.add(priceBean);
                list.add(priceFeeBean);
            }
        }
        if (commonViewHelper == null) {
            commonViewHelper = CommonViewHelper.getInstans();
        }
        if (priceDetailAdapter == null) {
            priceDetailAdapter = new AirPriceDetailAdapter(this, list);
        } else {
            priceDetailAdapter.updateData(list);
        }
        commonViewHelper.showCommonCostDetail(this, priceDetailAdapter, R.id.rl_main, 4, -1.0F);
    }

    @Override
    public void onDestroy() {
        // The helper is released before super tears the activity down.
        if (commonViewHelper != null) {
            commonViewHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void startPayTimeDownTime(long orderCreateTime) {
        // Both countdown methods only hand off to the presenter; each tick comes back through
        // setCurDownTime.
        getPresenter().payDownTime(orderCreateTime);
    }

    @Override
    public void cycleCountdown(int payCountdown) {
        getPresenter().cycleCountdownPre(payCountdown);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // No request type is acted on; every case just breaks.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any errCode other than OK, user-cancel or auth-denied maps to the unknown message; only
        // a toast is shown.
        int result = R.string.errcode_unknown;

        switch (baseResp.errCode) {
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

    /**
     * Storage access is requested before the share image is made, under request code 101 in
     * onShareClick.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onShareClick() {
        PermissionUtis.getInstance().requestPermission(this, PERMISSIONS_STORAGE, 101, new PermissionUtis.CallBack() {
            @Override
            public void call(String[] permissions, int[] grantResults) {
                // toShare runs only when every permission is granted; a denial does nothing.
                if (PermissionUtis.getInstance().checkAllResult(grantResults)) {
                    toShare();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionUtis run the callback that was registered in onShareClick.
        PermissionUtis.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private void toShare() {
        if (mAirShareSubView == null) {
            // Umeng logging is switched on the first time the share view is built.
            UMConfigure.setLogEnabled(true);
            mAirShareSubView = new AirShareSubView(this);
            View rootView = mAirShareSubView.createView(mRlMain);
            // The view is INVISIBLE rather than GONE, so it still gets laid out and can be drawn
            // to a bitmap. Index 0 puts it behind the other children of mRlMain.
            rootView.setVisibility(View.INVISIBLE);
            mRlMain.addView(rootView, 0);
        }
        mAirShareSubView.setData(mDetailBean);
        mAirShareSubView.bind();
        // Posting waits until the view has been laid out with the new data, so the captured bitmap
        // has a size.
        mAirShareSubView.getRootView().post(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = ShareBitmapUtils.getBitmapFromView(mAirShareSubView.getRootView());

                // The capture is sampled down to fit 720 by 1280 before it goes to the share
                // dialog.
                bitmap = ImageUtils.compressBySampleSize(bitmap, 720, 1280, true);
                ShareBottomDialog.getInstance("海川假期", bitmap)
                        .show(getSupportFragmentManager(), "airOrderDetail");
            }
        });


    }
}
