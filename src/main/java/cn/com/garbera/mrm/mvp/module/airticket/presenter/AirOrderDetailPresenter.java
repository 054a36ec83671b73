/*
 * Drives the air-ticket order detail screen: each request method builds a JSON body from its
 * arguments, subscribes to a model stream through a BaseSubscriber, and passes the result or the
 * error text to the view. The last detail received is kept in a field and passed to the loading
 * style of the next detail request. Two timers and an event-bus subscription all end in the view's
 * updateOrderDetail callback: the payment countdown passes true, the one-shot countdown and the
 * bus events pass false. Most subscriptions go through addDispose, but the one-shot countdown is
 * held only in its own field and disposed in onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirOrderDetailRequest;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.AirticketPayBeforeBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirOrderDetailModel;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class AirOrderDetailPresenter extends BasePresenter<AirOrderDetailModel, AirOrderDetailContract.View> {

    /**
     * Handle of the cycleCountdownPre timer; it is never passed to addDispose, so onDestroy
     * disposes it directly.
     */
    private Disposable mDisposable;
    /**
     * Handle of the payment countdown; it is disposed before each restart so that only one
     * countdown ticks at a time.
     */
    private Disposable mDownPayTimeDisposable;
    private Disposable mPayDisposable;

    @Override
    protected AirOrderDetailModel setModel() {
        return new AirOrderDetailModel();
    }

    /**
     * Last detail from a successful getOrderDetail; null until the first success.
     */
    AirTicketOrderDetailBean.DataBean airTicketOrderDetailBean;

    /**
     * 获取机票订单详情
     *
     * @param orderNo      orderNo
     * @param orderChildNo orderChildNo
     */
    public void getOrderDetail(String orderNo, String orderChildNo, boolean showDialog) {
        AirOrderDetailRequest airOrderDetailRequest = new AirOrderDetailRequest();
        airOrderDetailRequest.setOrderNo(orderNo);
        airOrderDetailRequest.setChildNo(orderChildNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(airOrderDetailRequest);
        // The loading style receives the bean from the previous successful call, so the first call
        // passes null.
        addDispose(getModel().getOrderDetail(requestBody)
                .subscribeWith(new BaseSubscriber<AirTicketOrderDetailBean.DataBean>() {
                    @Override
                    protected void onSuccess(AirTicketOrderDetailBean.DataBean bean) {
                        airTicketOrderDetailBean = bean;
                        mView.setDetailBean(airTicketOrderDetailBean);
                    }

                    @Override
                    protected void onFail(int status, String msg, AirTicketOrderDetailBean.DataBean response) {
                        // The empty-string prefix makes a null msg show as the text "null" instead
                        // of passing null to the view.
                        mView.toast("" + msg);
                    }
                }.setShowLoading(showDialog, mView).setLoadingStyle(airTicketOrderDetailBean)));
    }

    public void getOrderAfterSale(String id) {
        JsonObject object = new JsonObject();
        // The id argument is sent under the "type" key.
        object.addProperty("type", id);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(object);
        addDispose(new OrderAfterSaleModel().getOrderAfterSale(requestBody).subscribeWith(new BaseSubscriber<OrderAfterSaleBean>() {

            @Override
            protected void onSuccess(OrderAfterSaleBean orderAfterSaleBean) {
                mView.setOrderAfterSale(orderAfterSaleBean);
            }

            // Failures are ignored and the view gets no update.
            @Override
            protected void onFail(int status, String msg, OrderAfterSaleBean response) {
            }
        }));
    }

    /**
     * 获取订单详情提示
     *
     * @param orderType 订单类型
     */
    public void getOrderDetailOutBreak(String orderType) {
        JsonObject object = new JsonObject();
        object.addProperty("order_type", orderType);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(object);
        addDispose(new OrderAfterSaleModel().getOrderDetailOutBreak(requestBody).subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {
            @Override
            protected void onSuccess(OrderDetailOutBreakBean data) {
                mView.updateOrderDetailOutBreak(data);
            }

            @Override
            protected void onFail(int status, String msg, OrderDetailOutBreakBean response) {
            }
        }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderNo) {
        AirOrderDetailRequest airOrderDetailRequest = new AirOrderDetailRequest();
        airOrderDetailRequest.setOrderNo(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(airOrderDetailRequest);
        addDispose(getModel().cancelOrder(requestBody).subscribeWith(new BaseSubscriber<AirticketOrderCancelBean.DataBean>() {

                    @Override
                    protected void onSuccess(AirticketOrderCancelBean.DataBean bean) {
                        mView.cancelResult(bean);
                    }

                    @Override
                    protected void onFail(int status, String msg, AirticketOrderCancelBean.DataBean response) {
                        ToastUtils.ToastCenter(msg);
                    }
                }.setShowLoading(true, mView)));
    }

    /**
     * 判断支付倒计时
     *
     * @param timeDownMillis 剩余时间
     */
    public void payDownTime(final long timeDownMillis) {
        // Cancel any running countdown first, so repeated calls don't stack timers.
        rxDispose(mDownPayTimeDisposable);
        // At 1 ms or less, zero is shown at once and no timer starts, so updateOrderDetail is not
        // called on this path.
        if (timeDownMillis <= 1) {
            mView.setCurDownTime(0);
            return;
        }
        // The first tick arrives after one second, with aLong starting at 0.
        mDownPayTimeDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Remaining time is recomputed from the original value each tick: for 2500
                        // ms, ticks 0, 1 and 2 show 2500, 1500 and 500, and tick 3 gives -500, so
                        // zero is shown, the timer stops and the detail is refreshed with true.
                        long nextTime = timeDownMillis - (aLong * 1000);
                        if (nextTime <= 0) {
                            mView.setCurDownTime(0);
                            rxDispose(mDownPayTimeDisposable);
                            mView.updateOrderDetail(true);
                        } else {
                            mView.setCurDownTime(nextTime);
                        }
                    }
                });
        addDispose(mDownPayTimeDisposable);
    }

    /**
     * 倒计时，结束后刷新订单详情
     *
     * @param time 倒计时秒数
     */
    public void cycleCountdownPre(int time) {
        // intervalRange emits time+1 values, the first at once and then one per second, and then
        // completes; for time 3 it emits 0 to 3 at 0, 1, 2 and 3 seconds, so the refresh comes
        // after about 3 seconds.
        mDisposable = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                })
                .doOnComplete(() -> {
                    // Refresh with false only while this countdown's handle has not been disposed,
                    // for example by onDestroy.
                    if (!mDisposable.isDisposed()) {
                        mView.updateOrderDetail(false);
                    }
                    RxUtils.dispose(mDisposable);
                })
                .subscribe();
    }


    /**
     * Disposes only a non-null handle that is still live, so it can be called on an unset field or
     * on a timer that has already stopped.
     */
    private void rxDispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 去支付
     *
     * @param orderNo  orderNo
     * @param orderId  orderId
     * @param money    money
     * @param payClass payClass
     */
    public void clickPay(String orderNo, String orderId, String money, String payClass) {
        AirOrderDetailRequest airOrderDetailRequest = new AirOrderDetailRequest();
        airOrderDetailRequest.setOrderNo(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(airOrderDetailRequest);
        // The order's pay status is checked with the server before the view is asked to pay.
        addDispose(getModel().checkPayStatus(requestBody)
                .subscribeWith(new BaseSubscriber<AirticketPayBeforeBean.DataBean>() {
                    @Override
                    protected void onSuccess(AirticketPayBeforeBean.DataBean bean) {
                        // Only when is_change is 0 does the view start payment with the caller's
                        // order id, money and pay class; any other value shows the server's remark
                        // instead.
                        if (bean.getIs_change() == 0) {
                            mView.pay(orderId, money, payClass);
                        } else {
                            mView.payCheckError(bean.getRemark());
                        }
                    }

                    @Override
                    protected void onFail(int status, String msg, AirticketPayBeforeBean.DataBean response) {
                        // A failed check shows the failure message through the same error callback
                        // as a changed order.
                        mView.payCheckError(msg);
                    }
                }.setShowLoading(true, mView)));
    }


    /**
     * Returns true for every error code and request code without inspecting them.
     */
    @Override
    public boolean httpError(int errorCode, String errorMsg, int requestCode) {
        return true;
    }

    /**
     * 收到对应事件时刷新订单详情
     */
    public void registerRxBus() {
        // Only the five air-ticket event types below refresh the detail, passing false; any other
        // event type is ignored.
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean message) {
                        switch (message.getType()) {
                            case RxBusTag.AIR_TICKET_REFUND_SUCCESS:
                            case RxBusTag.AIR_TICKET_PAY_SUCCESS:
                            case RxBusTag.AIR_TICKET_CANCEL_SUCCESS:
                            case RxBusTag.AIR_TICKET_CHANGE_SUCCESS:
                            case RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS:
                                mView.updateOrderDetail(false);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDisposable is not held by addDispose, so it is disposed here after the base cleanup.
        RxUtils.dispose(mDisposable);
    }
}
