/*
 * Shows one international air-ticket order and lets the user act on it. The order and child ids
 * come from the intent, and onStart asks the presenter for the detail each time the screen starts.
 * The presenter answers through the contract's View callbacks. A valid detail rebuilds a stack of
 * sub-views in the RecyclerView. Buttons on the status sub-view lead to cancel, pay, change or
 * refund. Pay and cancel results post RxBus events, and a countdown under one second marks payment
 * as expired until the next valid detail arrives.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.sub.SubRvAdapter;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirOrderDetailGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirOrderDetailGJPresenter;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirChangeRecordGJSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirInfoGJSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirOrderStatusGJSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirPhoneGJSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirShareGJSubView;
import cn.com.garbera.mrm.mvp.module.airticket.view.sub.AirUserGJSubView;
import cn.com.garbera.mrm.mvp.weight.ChangeAirTicketDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.utils.ImageUtils;
import cn.com.garbera.mrm.utils.ShareBitmapUtils;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garbera.pay.GarberaPay;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.CommonViewHelper;
import com.galnovex.ykly.utils.PermissionUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's View and handles status-button clicks, share responses (BaseResp) and
 * the info sub-view's price-list and share clicks.
 */
public class AirOrderDetailGJActivity extends BaseActivity<AirOrderDetailGJPresenter>
        implements AirOrderDetailGJContract.View, AirOrderStatusGJSubView.OnButtonListener,IWXAPIEventHandler, AirInfoGJSubView.Listener{
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRvContent;
    RelativeLayout mRlMain;

    ScrollView mScrollvievShare;//分享的视图 点分享时加载内容获取图片后再隐藏
    FrameLayout mFlShare;//分享的视图 点分享时加载内容获取图片后再隐藏

    /**
     * Required id. init finishes the activity when it is null or empty. It is also sent with
     * cancel, pay, change and refund requests.
     */
    private String mOrderNo;
    /**
     * Child order id. It is passed along as is and may be null.
     */
    private String mChildNo;

    private SubRvAdapter mSubAdapter;
    private AirOrderStatusGJSubView mOrderStatusSubView;
    private AirInfoGJSubView mAirInfoSubView;
    private AirUserGJSubView mAirUserSubView;
    private AirPhoneGJSubView mAirPhoneSubView;
    private AirShareGJSubView mAirShareSubView;
    private AirChangeRecordGJSubView mAirChangeRecordGJSubView;
    private Dialog mCancelOrderDialog;
    private Dialog mCancelChangeDialog;
    private ChangeAirTicketDialog mChangeAirTicketDialog;

    private PaymentViewHelper mPayViewHelper;
    private AirPriceDetailAdapter priceDetailAdapter;

    private CommonViewHelper commonViewHelper;

    /**
     * Last detail that passed the validity test in setDetailBean, so its data is never null once
     * set. Chat, change, refund, pay and share all read it. Before the first valid response it is
     * null.
     */
    private AirTicketOrderDetailGJBean mDetailBean;

    /**
     * Becomes true when the countdown reports under 1000 ms and makes goPay refuse. Each valid
     * detail resets it.
     */
    private boolean mPayOutTime;

    /**
     * Storage permissions asked for by onShareClick with request code 101 before the share bitmap
     * is built.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };

    /**
     * Set by init and cleared in onStart, so only the first start after an intent shows the loading
     * indicator.
     */
    private boolean firstInit;

    /**
     * The extra keys here must match the ones init reads: "orderid" and "child_order_id".
     */
    public static void startActivity(Context context, String orderNo, String childNo) {
        Intent intent = new Intent(context, AirOrderDetailGJActivity.class);
        intent.putExtra("orderid", orderNo);
        intent.putExtra("child_order_id", childNo);
        context.startActivity(intent);
    }

    /**
     * Ends a running pull-to-refresh as failed so the spinner does not hang.
     */
    @Override
    public boolean showNoNetWork(int errorCode) {
        mRefreshLayout.finishRefresh(false);
        return false;
    }

    @Override
    public AirOrderDetailGJPresenter obtainPresenter() {
        return new AirOrderDetailGJPresenter();
    }

    /**
     * Sets dark status-bar text, then returns the layout the base activity inflates.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_air_order_detail_gj;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onStart follows a new intent, so the detail reloads for the new ids with the loading
        // indicator.
        init(intent);
    }

    /**
     * Reads the ids and builds the empty sub-views. The first request is not sent here but by
     * onStart, which runs afterwards.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        init(getIntent());
        initPageView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the detail on every return to the screen, e.g. back from payment or change
        // screens. Only the first start after init shows the loading indicator.
        updateOrderDetail(firstInit);
        firstInit = false;

    }

    /**
     * Keeps the latest intent's ids, so a later updateOrderDetail queries the new order.
     */
    private void init(Intent intent) {
        mOrderNo = intent.getStringExtra("orderid");
        mChildNo = intent.getStringExtra("child_order_id");
        if (TextUtils.isEmpty(mOrderNo)) {
            finish();
        }
        firstInit = true;
    }

    /**
     * Each sub-view is created once here and reused on every reload. setDetailBean only refills
     * them.
     */
    private void initPageView() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        // A manual refresh reloads without the loading indicator. Load-more is off because the
        // detail is one page.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateOrderDetail(false);
            }
        });

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mSubAdapter = new SubRvAdapter(this, new ArrayList<>());
        mRvContent.setAdapter(mSubAdapter);

        mOrderStatusSubView = new AirOrderStatusGJSubView(this);
        mOrderStatusSubView.setButtonListener(this);
        mAirChangeRecordGJSubView = new AirChangeRecordGJSubView(this);
        mAirInfoSubView = new AirInfoGJSubView(this);
        mAirInfoSubView.setListener(this);
        mAirUserSubView = new AirUserGJSubView(this);
        mAirPhoneSubView = new AirPhoneGJSubView(this);
    }

    /**
     * Rebuilds the list in a fixed order: status, change records, flight info, passengers,
     * contacts. A response counts as valid only when it is non-null, has data and has flag 0. An
     * invalid one leaves the current list on screen.
     */
    @Override
    public void setDetailBean(AirTicketOrderDetailGJBean bean) {
        // The refresh bar reports success under the same test that guards the rebuild below.
        mRefreshLayout.finishRefresh(bean != null && bean.getData() != null && bean.getFlag() == 0);
        if (bean == null || bean.getData() == null || bean.getFlag() != 0) {
            return;
        }
        mPayOutTime = false;
        mDetailBean = bean;
            // Clearing first keeps sub-views from being added twice when the same instances are
            // re-added on reload.
            mSubAdapter.clear();
        //订单状态
        mOrderStatusSubView.setData(bean);
        mSubAdapter.addSubView(mOrderStatusSubView);
        //获取订单售后和异常
            getPresenter().getOrderAfterSale("2");//售后信息
            getPresenter().getOrderDetailOutBreak("2");//异常信息
        //改签列表
        if(bean.getData().getTgq_list()!=null && bean.getData().getTgq_list().size()>0) {
            mAirChangeRecordGJSubView.setData(bean);
            mSubAdapter.addSubView(mAirChangeRecordGJSubView);
        }
        //机票信息
        mAirInfoSubView.setData(bean);
        mSubAdapter.addSubView(mAirInfoSubView);
        //乘机人
        mAirUserSubView.setData(bean);
        mSubAdapter.addSubView(mAirUserSubView);
        //联系人
        mAirPhoneSubView.setData(bean);
        mSubAdapter.addSubView(mAirPhoneSubView);

        // One full notify after all adds, because the list is rebuilt from scratch.
        mSubAdapter.notifyDataSetChanged();
    }


    @Override
    public void setCurDownTime(long downTime) {
        // Less than 1000 ms left counts as expired. goPay then refuses, and event
        // AIR_TICKET_CANCEL_SUCCESS is posted, the same one a successful cancel posts.
        if (downTime < 1000) {//订单支付超时时
            mPayOutTime = true;
            RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_CANCEL_SUCCESS));
        }
        if (mOrderStatusSubView != null) {
            mOrderStatusSubView.updateDownTimeView(downTime);
        }
    }

    /**
     * The single path for loading the detail. It is used by onStart, pull-to-refresh, cancel
     * success and pay success. showLoading is true only on first start and after a cancel or
     * payment.
     */
    @Override
    public void updateOrderDetail(boolean showLoading) {
        getPresenter().getOrderDetail(mOrderNo,mChildNo, showLoading);
    }

    /**
     * A null result, or is_success other than 1, is ignored with no message. On success the reload
     * runs before the event is posted.
     */
    @Override
    public void cancelResult(AirticketOrderCancelBean.DataBean result) {
        if (result == null) {
            return;
        } else {
            if (result.getIs_success() == 1) {
                toast("订单已取消");
                updateOrderDetail(true);
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_CANCEL_SUCCESS));
            }
        }
    }

    /**
     * An empty message shows no toast.
     */
    @Override
    public void payCheckError(String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            toast(errMsg);
        }
    }

    /**
     * After-sale and outbreak data go to the flight-info sub-view, which already exists from
     * initPageView even if these replies arrive late.
     */
    @Override
    public void setOrderAfterSale(OrderAfterSaleBean bean) {
        mAirInfoSubView.updateOrderAfterSale(bean);
    }

    @Override
    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean bean) {
        mAirInfoSubView.updateOrderDetailOutBreak(bean);
    }

    /**
     * Bound by the view binding to the back and customer-service icons. Other ids fall through.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回键
                onBackPressed();
                break;
            case R.id.iv_air_kefu://客服
                goChat();
                break;
            default:
                break;
        }

    }

    /**
     * With a loaded detail, the chat opens with an order card titled "(flight type name)departure
     * city - arrival city", for example "(X)A - B". Without one, a plain chat opens with a fixed
     * title.
     */
    private void goChat() {
        if (mDetailBean != null && mDetailBean.getData()!=null) {
            AirTicketOrderDetailGJBean.DataBean orderData = mDetailBean.getData();
            // Reads only the outbound leg, and expects flight_info and its go leg to be present.
            AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean go = orderData.getFlight_info().getGo();
            UniversalMethodUtil.startChatByOrder(this, null,
                    "(" + orderData.getFlight_type_name() + ")" + go.getDptCity()+" - "+go.getArrCity(), null,
                    orderData.getAmount(), orderData.getOrder_id(),orderData.getCreate_time(),
                    orderData.getStatus_name(),orderData.getPay_time(), null);
        } else {
            UniversalMethodUtil.startChatByNormal(this, null, "国际机票订单详情");
        }
    }

    /**
     * Ids come from the status sub-view. 50 and 60 only show a toast, and unknown ids do nothing.
     */
    @Override
    public void onButtonClick(int btnId) {//根据按钮ID处理
        switch (btnId) {
            case 10://取消订单
                cancelOrder();
                break;
            case 20:
                goPay();//去支付
                break;
            case 40:
                goChangeTicket();//去改签
                break;
            case 50:
                toast("改签支付");//改签支付
                break;
            case 60:
                toast("取消改签");//取消改签
                break;
            case 30:
                goRefundTicket();//退票申请
                break;
        }
    }
    /**
     * The dialog is built once, but its flight list is reset from the latest detail on each show.
     * The selected flights go to the price calendar with mode 1 and both order ids. This needs
     * mDetailBean to be loaded.
     */
    private void goChangeTicket() {
        if (mChangeAirTicketDialog == null) {
                mChangeAirTicketDialog = new ChangeAirTicketDialog(this, new ChangeAirTicketDialog.Listener() {
                    @Override
                    public void onChangeClicked(List<AirOrderFlightBean> selectList) {
                            AirPriceCalendarActivity.startForAirChangeJump(AirOrderDetailGJActivity.this, 1,mOrderNo,mChildNo, selectList);
                    }
                });

        }
        mChangeAirTicketDialog.setList(mDetailBean.getData().getFlight_info());
        mChangeAirTicketDialog.show();
    }

    private void cancelChange() {
        if (mCancelChangeDialog == null) {
            mCancelChangeDialog = DialogHelper.getChooseDialog3(this,"确定取消改签吗？", "取消改签", "关闭",
                    ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c), ResUtil.getColor(com.garbera.pay.R.color.root_logo_color)
                    , new OnChooseClickListener() {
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
     * The left button, labelled "取消订单", dismisses the dialog and asks the presenter to cancel; its
     * answer comes back in cancelResult. The right button only closes. The dialog is built once
     * and reused.
     */
    private void cancelOrder() {
        if (mCancelOrderDialog == null) {
            mCancelOrderDialog = DialogHelper.getChooseDialog3(this,"确定取消该订单吗？", "取消订单", "关闭",
                    ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c), ResUtil.getColor(com.garbera.pay.R.color.root_logo_color)
                    , new OnChooseClickListener() {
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
    /**
     * Opens the refund application with both ids. This needs a loaded detail.
     */
    private void goRefundTicket() {
        //跳转退票申请
        boolean isOneWay=false;

        // Only flight_type 3 is passed on as one-way. Every other type goes as false.
        if(mDetailBean.getData().getFlight_type()== 3){
            isOneWay = true;
        }
        AirRefundApplyAbroadActivity.into(this,mOrderNo,mChildNo,isOneWay);

    }
    /**
     * A tap while the payment panel is showing closes it instead of opening a second one. Each
     * choice sends payType "4" (onClickWXPay) or "1" (onClickAliPay) with the order id and amount
     * from the loaded detail, then hides the panel.
     */
    private void goPay() {
        if (mPayOutTime) {
            toast("支付超时");
        } else {
            if (mPayViewHelper == null) {
                mPayViewHelper = PaymentViewHelper.getInstance();
            }
            if (mPayViewHelper.isShow()) {
                mPayViewHelper.hiddenCommonCostDetail();
            } else {
                mPayViewHelper.showPayment(this, R.id.rl_main, 0, new OnClickPaymentListener() {
                    @Override
                    public void onClickWXPay() {
                        getPresenter().clickPay(mOrderNo, mDetailBean.getData().getOrder_id(), mDetailBean.getData().getAmount(), "4");
                        mPayViewHelper.hiddenCommonCostDetail();
                    }

                    @Override
                    public void onClickAliPay() {
                        getPresenter().clickPay(mOrderNo, mDetailBean.getData().getOrder_id(), mDetailBean.getData().getAmount(), "1");
                        mPayViewHelper.hiddenCommonCostDetail();
                    }

                    @Override
                    public void onCancle() {

                    }
                });
            }
        }
    }

    /**
     * Starts the pay library with the given order id, amount and type, and handles its result on
     * the callback below.
     */
    @Override
    public void pay(String orderId, String amount, String payType) {
        GarberaPay.getInstance().pay(AirOrderDetailGJActivity.this
                ,orderId,amount,payType
                , payResultBean -> {
                    // State 0 is success, 1 is cancelled, 2 is failed. Other states are ignored. On
                    // success the detail reloads, event AIR_TICKET_PAY_SUCCESS is posted, and the
                    // success page opens. This activity finishes when that page resumes.
                    if (payResultBean.getPayState()==0) {
                        updateOrderDetail(true);
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_PAY_SUCCESS));
                        AirOrderPaySuccessActivity.startActivity(AirOrderDetailGJActivity.this, mOrderNo
                                , mDetailBean.getData().getOrder_id(), mDetailBean.getData().getAmount()
                                , 2, new OnPaySuccessActResumeListener() {
                                    @Override
                                    public void onResume() {
                                        finish();
                                    }
                                });
                    } else if(payResultBean.getPayState()==1) {
                        ToastUtils.ToastCenter(R.string.pay_cancel);
                    } else if(payResultBean.getPayState()==2){
                        ToastUtils.ToastCenter(R.string.pay_fail);
                    }
                });
    }

    /**
     * Builds the price breakdown rows from price_info. A "discount" entry becomes one row with a
     * minus sign. Any other entry becomes two rows, price and fee, each shown per person times
     * nums. For example, price 1000, fee 50 and nums 2 give "¥1000 /人 ×2" and "¥50 /人 ×2". Prices
     * are shown as the strings given, not multiplied.
     */
    @Override
    public void onPriceListClick(View view) {
        if (mDetailBean == null) {
            return;
        }
        List<CommonCostDetailBean> list = new ArrayList<>();
            // getData is non-null here because mDetailBean is only stored after that check.
            // getPrice_info is iterated directly.
            for(AirTicketOrderDetailGJBean.DataBean.PriceInfoBean infoBean:mDetailBean.getData().getPrice_info()){
                if("discount".equals(infoBean.getType())){
                    CommonCostDetailBean bean = new CommonCostDetailBean();
                    bean.setArg1(infoBean.getType_text());
                    bean.setArg2("-¥"+infoBean.getPrice());
                    list.add(bean);
                }else{
                    CommonCostDetailBean bean = new CommonCostDetailBean();
                    bean.setArg1(infoBean.getType_text());
                    bean.setArg2("¥"+infoBean.getPrice());
                    bean.setArg3("/人"+" ×"+infoBean.getNums());
                    CommonCostDetailBean bean1 = new CommonCostDetailBean();
                    bean1.setArg1(infoBean.getFee_text());
                    bean1.setArg2("¥"+infoBean.getFee());
                    bean1.setArg3("/人"+" ×"+infoBean.getNums());
                    list.add(bean);
                    list.add(bean1);
                }
            }


        // The helper is fetched once and released in onDestroy.
        if (commonViewHelper == null) {
            commonViewHelper = CommonViewHelper.getInstans();
        }

        // The adapter is created once, and later clicks swap in the new rows.
        if (priceDetailAdapter == null) {
            priceDetailAdapter = new AirPriceDetailAdapter(this, list);
        } else {
            priceDetailAdapter.updateData(list);
        }

        commonViewHelper.showCommonCostDetail(this, priceDetailAdapter, R.id.rl_main,4,-1);

    }

    /**
     * Releases the cost-detail helper before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (commonViewHelper != null) {
            commonViewHelper.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Passes the remaining pay time to the presenter.
     */
    @Override
    public void startPayTimeDownTime(long downTime) {//支付倒计时
        getPresenter().payDownTime(downTime);
    }

    /**
     * Passes the countdown value to the presenter.
     */
    @Override
    public void cycleCountdown(int payCountdown) {

        getPresenter().cycleCountdownPre(payCountdown);
    }

    //以下为微信回调接口实现
    /**
     * 请求
     *
     * @param baseReq
     */
    @Override
    public void onReq(BaseReq baseReq) {
        //不处理任何请求类型
    }
    /**
     * 响应
     *
     * @param resp
     */
    @Override
    public void onResp(BaseResp resp) {
        // Every error code maps to exactly one toast message. Codes other than OK, user cancel and
        // auth denied all show the unknown message.
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;//分享成功的回调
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
     * 分享按钮点击
     *
     */
    @Override
    public void onShareClick() {
        // The share runs only if every requested permission is granted. A denial does nothing and
        // shows no message.
        PermissionUtis.getInstance().requestPermission(AirOrderDetailGJActivity.this
                , PERMISSIONS_STORAGE, 101,
                new PermissionUtis.CallBack() {
                    @Override
                    public void call(String[] permissions, int[] grantResults) {
                        if (PermissionUtis.getInstance().checkAllResult(grantResults)) {
                            toShare();
                        }
                    }
                });
    }

    private void toShare() {//加载分享布局并截屏分享
        //分享视图设为不可见 加载内容
        mScrollvievShare.setVisibility(View.INVISIBLE);
        // The share layout is built and inserted at index 0 only once, then refilled with the
        // current detail on every share.
        if(mAirShareSubView==null){
            mAirShareSubView = new AirShareGJSubView(this);
            View view = mAirShareSubView.createView(mFlShare);
            mFlShare.addView(view,0);
        }
        mAirShareSubView.setData(mDetailBean);
        mAirShareSubView.bind();
        // Capture is posted so it runs after the refilled layout is laid out. The container is
        // INVISIBLE, not GONE, so it still gets a size. The bitmap is sampled down within
        // 1080×1920, and the container is set to GONE after the dialog is shown.
        mAirShareSubView.getRootView().post(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = ShareBitmapUtils.getBitmapFromView(mAirShareSubView.getRootView());
                ShareBottomDialog.getInstance("示例出行",ImageUtils.compressBySampleSize(bitmap,1080,1920,true))
                        .show(getSupportFragmentManager(), "airOrderDetailGJ");
                mScrollvievShare.setVisibility(View.GONE);
            }
        });
    }


}
