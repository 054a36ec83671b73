/*
 * Drives the farm-product order detail screen: initParams reads the order number from the
 * launching Intent, and every later request and action uses it. getData loads the order detail and
 * the out-break notice. The last loaded detail is kept in info, which initKeFu and checkOrderPay
 * read, so those need a successful getOrderDetail first. Cancel, confirm-receipt and delete each
 * wait for a YmatouDialog confirmation before calling the model, and their success is posted on
 * RxBus2 so that this page (once registerRxBus has run) and other subscribers react. The detail
 * request is held in its own Disposable so a reload can cancel the previous one, while most other
 * requests are registered with addDispose.
 */
package cn.com.garbera.mrm.mvp.module.order.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductLogisticsRecordBean;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductOrderDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderContinueToPayBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.order.contract.AgriculturalProductOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.order.model.AgriculturalProductOrderDetailModel;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.google.gson.JsonObject;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.YmatouDialog;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * 农品订单详情
 */
public class AgriculturalProductOrderDetailPresenter extends BasePresenter<AgriculturalProductOrderDetailModel, AgriculturalProductOrderDetailContract.View> {

    /**
     * Set only by initParams, which must run before getData or any action, because every request
     * body is built from it.
     */
    public String orderNo;
    /**
     * Holds only the in-flight detail request, kept apart from addDispose so getOrderDetail can
     * dispose it before starting another and onDestroy can dispose it too.
     */
    Disposable mDisposable;
    /**
     * Last successfully loaded detail; null until the first onSuccess. initKeFu and checkOrderPay
     * read it.
     */
    private AgriculturalProductOrderDetailInfoBean info;
    /**
     * True until the first getOrderDetail call, so only that call asks for the loading indicator;
     * later reloads pass false.
     */
    boolean firstLoad = true;

    @Override
    protected AgriculturalProductOrderDetailModel setModel() {
        return new AgriculturalProductOrderDetailModel();
    }

    /**
     * 初始化参数
     *
     * @param intent
     */
    public void initParams(Intent intent) {
        // The key is "orderno", unlike the refund detail page, which reads "order_no".
        orderNo = intent.getStringExtra("orderno");
    }

    /**
     * 注册RxBus
     */
    public void registerRxBus() {
        // FARM_CANLRE_ORDER_SUCCESS is posted after a successful cancel and FARM_SHOUHUO_SUCCESS
        // after confirming receipt; both reload this page. FARM_DELETE_ORDER_SUCCESS is posted
        // after delete and closes it.
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                        // Refund and pay success also reload; any type not listed falls through
                        // the switch and is ignored.
                        switch (evenTypeBean.getType()) {
                            case RxBusTag.FARM_CANLRE_ORDER_SUCCESS:
                            case RxBusTag.FARM_REFUND_ORDER_SUCCESS:
                            case RxBusTag.FARM_SHOUHUO_SUCCESS:
                            case RxBusTag.FARM_PAY_SUCCESS:
                                getData();
                                break;
                            // deleteFarmOrder posts FARM_DELETE_ORDER_SUCCESS and also finishes the
                            // activity itself, so when registered this page is told to finish
                            // twice.
                            case RxBusTag.FARM_DELETE_ORDER_SUCCESS:
                                mView.finishActivity();
                                break;
                        }
                    }
                });
    }


    /**
     * 获取数据
     */
    public void getData() {
        // Two independent requests; neither waits for the other, so their results can reach the
        // view in either order.
        getOrderDetail();
        // "7" is the order_type this page sends; the refund detail page sends "10" to the same
        // call.
        getOrderDetailOutBreak("7");
    }

    /**
     * 订单详情
     */
    public void getOrderDetail() {
        // Disposes any earlier detail request first, so when several bus events arrive in a row
        // only the latest response updates the view.
        RxUtils.dispose(mDisposable);
        JsonObject params = new JsonObject();
        params.addProperty("order_no", orderNo);
        mDisposable =
                getModel()
                        .getFarmOrderDetail(RequestFormatUtil.getRequestBody(params))
                        .subscribeWith(new BaseSubscriber<AgriculturalProductOrderDetailInfoBean>() {
                            @Override
                            protected void onSuccess(AgriculturalProductOrderDetailInfoBean data) {
                                // Stored before the view is updated, so initKeFu and checkOrderPay
                                // work from the same data the screen shows.
                                info = data;
                                mView.setData(info);
                            }

                            @Override
                            protected void onFail(int code, String msg, AgriculturalProductOrderDetailInfoBean data) {
                                // Any failure closes the screen, including a failed reload after
                                // the page was already showing data.
                                ToastUtils.ToastCenter(msg);
                                mView.finishActivity();
                            }
                        }.setShowLoading(firstLoad, mView).setLoadingStyle(info));
        // Cleared right after subscribing rather than in onSuccess, so a failed first load still
        // uses up the loading indicator.
        firstLoad = false;
    }

    /**
     * 获取订单详情异动
     */
    public void getOrderDetailOutBreak(String type) {
        JsonObject params = new JsonObject();
        // The body carries only order_type and no order number, so the result is the same
        // whichever order is open.
        params.addProperty("order_type", type);
        RequestBody body = RequestFormatUtil.getRequestBody(params);

        // Uses a new OrderAfterSaleModel rather than this presenter's model.
        addDispose(new OrderAfterSaleModel().getOrderDetailOutBreak(body)
                .subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {
                    @Override
                    protected void onSuccess(OrderDetailOutBreakBean data) {
                        mView.updateOrderDetailOutBreak(data);
                    }

                    // Failures are ignored, and the view keeps whatever out-break state it had.
                    @Override
                    protected void onFail(int code, String msg, OrderDetailOutBreakBean data) {

                    }
                }));
    }

    /**
     * 咨询我们
     */
    public void initKeFu(int type) {
        // With no loaded detail, this falls back to a general chat titled for this page.
        if (null != info) {
            // Only the first product's cover and name are sent, and get(0) requires the product
            // list to be non-empty.
            String cover_url = info.getProduct_list().get(0).getCover_url();
            String product_name = info.getProduct_list().get(0).getProduct_name();
            String product_amount = info.getProduct_amount();
            String order_no = info.getOrder_no();
            String create_time = info.getCreate_time();
            String status_name = info.getStatus_name();
            String pay_time = info.getPay_time();
            String user_tode = info.getRemark();

            UniversalMethodUtil.startChatByOrder(getContext(),
                    cover_url,
                    product_name,
                    null,
                    product_amount,
                    order_no,
                    create_time,
                    status_name,
                    pay_time,
                    user_tode);
        } else {
            String title = "目的地商城订单详情页";
            UniversalMethodUtil.startChatByNormal(getContext(), null, title);
        }
    }//InitKeFu

    /**
     * Sends the logistics entry itself as the request body and passes the result to the view, or
     * null on failure. This subscription is not registered with addDispose; the presenter is given
     * through setPresenter instead, and loading is always shown.
     */
    public void getLogisticsRecord(AgriculturalProductOrderDetailInfoBean.LogisticListBean bean) {
        getModel()
                .getLogisticsRecord(RequestFormatUtil.getRequestBody(bean))
                .subscribe(new BaseBeanSubscriber<AgriculturalProductLogisticsRecordBean>() {
                    @Override
                    protected void onSuccess(AgriculturalProductLogisticsRecordBean data) {
                        mView.setLogisticsData(data);
                    }

                    @Override
                    protected void onFail(int code, String msg, AgriculturalProductLogisticsRecordBean data) {
                        mView.setLogisticsData(null);
                    }
                }.setPresenter(this).setShowLoading(true, mView));
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        new YmatouDialog(getContext())
                .setDialogStyle(0)
                .setTitle(ResUtil.getString(R.string.confirm_cancel_order))
                .setOnClickListener((dialog, type) -> {
                    // Nothing is sent unless CONFIRM is chosen; any other click type does nothing
                    // here.
                    if (type == YmatouDialog.ClickType.CONFIRM) {
                        JsonObject params = new JsonObject();
                        params.addProperty("order_no", orderNo);
                        addDispose(getModel()
                                .cancelFarmOrderDetail(RequestFormatUtil.getRequestBody(params))
                                .subscribeWith(new BaseSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String data) {
                                        ToastUtils.ToastCenter("取消成功");
                                        // Refreshes through the bus instead of calling getData, so
                                        // this page and any other subscriber to
                                        // FARM_CANLRE_ORDER_SUCCESS reload.
                                        RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.FARM_CANLRE_ORDER_SUCCESS));
                                    }

                                    @Override
                                    protected void onFail(int code, String msg, String data) {
                                        ToastUtils.ToastCenter(msg);
                                    }
                                }.setShowLoading(true, mView)));
                    }
                }).show();
    }

    /**
     * 检查支付
     */
    public void checkOrderPay() {
        JsonObject params = new JsonObject();
        params.addProperty("order_no", orderNo);
        addDispose(
                getModel()
                        .checkOrderPay(RequestFormatUtil.getRequestBody(params))
                        .subscribeWith(new BaseSubscriber<DestinationOrderContinueToPayBean>() {
                            @Override
                            protected void onSuccess(DestinationOrderContinueToPayBean data) {
                                // Compares the amount returned now with the total from the detail
                                // loaded earlier, so info must be loaded. Example: a loaded total
                                // of "99.00" and a returned "99.00" open payment at once, while
                                // "105.00" asks the user first. The comparison is on strings, so
                                // "99.0" and "99.00" count as different.
                                if (data.getAmount().equals(info.getTotal_amount())) {
                                    mView.showPaymentDialog(data.getAmount());
                                } else {
                                    /*刷新后价格发生变更*/
                                    new YmatouDialog(getContext())
                                            .setDialogStyle(0)
                                            .setTitle("您的订单价格发生了变化，是否继续支付？")
                                            .setOnClickListener((dialog, type) -> {
                                                // Confirm pays the new amount; any other choice
                                                // reloads the detail and out-break data so the
                                                // screen shows the changed price.
                                                if (type == YmatouDialog.ClickType.CONFIRM) {
                                                    /*继续支付*/
                                                    mView.showPaymentDialog(data.getAmount());
                                                } else {
                                                    /*执行刷新操作*/
                                                    getData();
                                                }
                                            }).show();
                                }
                            }

                            @Override
                            protected void onFail(int code, String msg, DestinationOrderContinueToPayBean data) {
                                // On failure only the message is shown, and no payment dialog
                                // opens.
                                ToastUtils.ToastCenter(msg);
                            }
                        }.setShowLoading(true, mView))
        );
    }

    /**
     * 确认收货
     */
    public void orderConfirmGet() {
        new YmatouDialog(getContext())
                .setDialogStyle(0)
                .setTitle(ResUtil.getString(R.string.confirm_get_order))
                .setOnClickListener((dialog, type) -> {
                    if (type == YmatouDialog.ClickType.CONFIRM) {
                        // orderNo is passed straight to the model instead of being wrapped in a
                        // JSON body.
                        addDispose(getModel().orderConfirmGet(orderNo).subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            protected void onSuccess(String data) {
                                // Reload happens through this page's own FARM_SHOUHUO_SUCCESS
                                // subscription.
                                RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.FARM_SHOUHUO_SUCCESS));
                            }

                            @Override
                            protected void onFail(int code, String msg, String data) {
                                // Empty failure messages are not toasted.
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.ToastCenter(msg);
                                }
                            }
                        }.setShowLoading(true, mView)));
                    }
                }).show();
    }

    /**
     * 删除农品订单【删除之后订单不可重置】
     */
    public void deleteFarmOrder() {
        new YmatouDialog(getContext())
                .setDialogStyle(0)
                .setTitle(ResUtil.getString(R.string.are_you_sure_delete_it_order_can_not_reset))
                .setOnClickListener((dialog, type) -> {
                    if (type == YmatouDialog.ClickType.CONFIRM) {
                        addDispose(getModel()
                                .deleteFarmOrder(orderNo)
                                .subscribeWith(new BaseSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String data) {
                                        ToastUtils.ToastCenter(ResUtil.getString(R.string.delete_success));
                                        // Posted before the activity is finished, so every
                                        // subscriber to FARM_DELETE_ORDER_SUCCESS is notified,
                                        // including the refund detail page, which reloads on it.
                                        RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.FARM_DELETE_ORDER_SUCCESS));
                                        //关闭页面
                                        mView.finishActivity();
                                    }

                                    @Override
                                    protected void onFail(int code, String msg, String data) {
                                        if (!TextUtils.isEmpty(msg)) {
                                            ToastUtils.ToastCenter(msg);
                                        }
                                    }
                                }.setShowLoading(true, mView)));
                    }
                }).show();
    }

    @Override
    public boolean httpError(int errorType, String msg, int httpCode) {
        // Returns false for every error type and HTTP code.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also disposes the detail request, because it is not registered with addDispose.
        RxUtils.dispose(mDisposable);
    }

}
