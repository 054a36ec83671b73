/*
 * Drives an air-ticket order detail screen: it loads the order, after-sale and
 * OrderDetailOutBreakBean data, cancels orders, checks the pay status before handing payment to
 * the view, and runs two timers. payDownTime counts the payment deadline down each second and asks
 * for a detail reload at zero. cycleCountdownPre waits a given number of seconds and then asks for
 * a reload. Five order events from the event bus also trigger reloads. The last loaded detail is
 * kept in airTicketOrderDetailGJBean, and mDisposable is released in onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirOrderDetailRequest;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.AirticketPayBeforeBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirOrderDetailGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirOrderDetailGJModel;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class AirOrderDetailGJPresenter extends BasePresenter<AirOrderDetailGJModel, AirOrderDetailGJContract.View> {
    private Disposable mDownPayTimeDisposable;
    private Disposable mPayDisposable;
    /**
     * Set on each successful detail load before the view receives it.
     */
    AirTicketOrderDetailGJBean airTicketOrderDetailGJBean;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDisposable from cycleCountdownPre is never passed to addDispose, so it is released here
        // explicitly.
        RxUtils.dispose(mDisposable);
    }

    @Override
    protected AirOrderDetailGJModel setModel() {
        return new AirOrderDetailGJModel();
    }

    public void getOrderDetail(String orderNo, String childNo, boolean showLoading) {
        AirOrderDetailRequest requestBean = new AirOrderDetailRequest();
        requestBean.setOrderNo(orderNo);
        requestBean.setChildNo(childNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // setLoadingStyle receives the field as it stands when the request starts: the previous
        // detail, or null before the first load.
        getModel().getOrderDetail(requestBody).subscribe(new ProgressSubscriber<AirTicketOrderDetailGJBean>(this, mView, new SubscriberOnNextListener<AirTicketOrderDetailGJBean>() {
            @Override
            public void onNext(AirTicketOrderDetailGJBean dataBean) {
                airTicketOrderDetailGJBean = dataBean;
                mView.setDetailBean(airTicketOrderDetailGJBean);
            }
        }).setShowLoading(showLoading).setLoadingStyle(airTicketOrderDetailGJBean));
    }


    public void getOrderAfterSale(String content) {
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty("type", content);
        RequestBody body = RequestFormatUtil.getRequestBody(requestObj);
        // Uses its own OrderAfterSaleModel instead of getModel(). The subscription is passed
        // to addDispose, and failures are ignored.
        addDispose(new OrderAfterSaleModel().getOrderAfterSale(body)
                .subscribeWith(new BaseSubscriber<OrderAfterSaleBean>() {
                    @Override
                    protected void onSuccess(OrderAfterSaleBean orderAfterSaleBean) {
                        mView.setOrderAfterSale(orderAfterSaleBean);
                    }

                    @Override
                    protected void onFail(int status, String message, OrderAfterSaleBean orderAfterSaleBean) {

                    }
                }));
    }

    public void getOrderDetailOutBreak(String orderType) {
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty("order_type", orderType);
        RequestBody body = RequestFormatUtil.getRequestBody(requestObj);
        // Same pattern as getOrderAfterSale: a separate model, passed to addDispose, and failures
        // are ignored.
        addDispose(new OrderAfterSaleModel().getOrderDetailOutBreak(body)
                .subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {
                    @Override
                    protected void onSuccess(OrderDetailOutBreakBean bean) {
                        mView.updateOrderDetailOutBreak(bean);
                    }

                    @Override
                    protected void onFail(int status, String message, OrderDetailOutBreakBean bean) {

                    }
                }));

    }


    public void cancelOrder(String orderId) {
        AirOrderDetailRequest requestBean = new AirOrderDetailRequest();
        requestBean.setOrderNo(orderId);

        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // Shows a loading indicator. The view gets the cancel result only on success, and a
        // failure shows the server message as a centered toast.
        addDispose(getModel().cancelOrder(requestBody)
                .subscribeWith(new BaseSubscriber<AirticketOrderCancelBean.DataBean>() {
                    @Override
                    protected void onSuccess(AirticketOrderCancelBean.DataBean o) {
                        mView.cancelResult(o);
                    }

                    @Override
                    protected void onFail(int status, String message, AirticketOrderCancelBean.DataBean o) {
                        ToastUtils.ToastCenter(message);
                    }
                }.setShowLoading(true, mView)));
    }

    /**
     * Cancels any running countdown first, so repeated calls never run two timers. curTime is in
     * milliseconds: with 3500 the ticks after 1, 2, 3 and 4 seconds show 3500, 2500, 1500 and 500.
     * The fifth tick gives -500, which shows 0, stops the timer and calls updateOrderDetail(true).
     * A value of 1 or less only shows 0 and requests nothing.
     */
    public void payDownTime(long curTime) {
        rxDispose(mDownPayTimeDisposable);
        if (curTime <= 1) {
            mView.setCurDownTime(0);
            return;
        }
        mDownPayTimeDisposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long downTime = curTime - 1000 * aLong;
                        if (downTime <= 0) {
                            mView.setCurDownTime(0);
                            rxDispose(mDownPayTimeDisposable);
                            mView.updateOrderDetail(true);
                        } else {
                            mView.setCurDownTime(downTime);
                        }

                    }
                });
        addDispose(mDownPayTimeDisposable);
    }
    Disposable mDisposable;

    //recount 轮询次数
    public void cycleCountdownPre(final int recount) {
        // Emits recount + 1 values, the first at once and then one per second, so completion comes
        // about recount seconds after the call; for recount 3 the ticks fall at 0, 1, 2 and 3
        // seconds. On completion it calls updateOrderDetail(false) unless the disposable was
        // already disposed, and then releases it.
        mDisposable = Flowable.intervalRange(0, recount + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                })
                .doOnComplete(() -> {
                    if (!mDisposable.isDisposed()) {
                        mView.updateOrderDetail(false);
                    }
                    RxUtils.dispose(mDisposable);
                })
                .subscribe();

    }

    /**
     * 释放非空的资源
     */
    private void rxDispose(Disposable disposable) {
        // Skips null and already disposed handles, so it may be called before a timer exists or
        // twice on the same one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 点击支付
     * @param orderNo
     * @param orderId
     * @param money
     * @param payClass
     */
    public void clickPay(String orderNo, String orderId, String money, String payClass) {

        AirOrderDetailRequest requestBean = new AirOrderDetailRequest();
        // Only orderNo is sent for the status check. orderId, money and payClass are used only
        // when starting payment.
        requestBean.setOrderNo(orderNo);

        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // An is_change of 0 lets the view start payment with the original orderId, money and
        // payClass. Any other value shows the server's remark as an error, and a failed request
        // shows its message.
        addDispose(getModel().checkPayStatus(requestBody)
                .subscribeWith(new BaseSubscriber<AirticketPayBeforeBean.DataBean>() {
                    @Override
                    protected void onSuccess(AirticketPayBeforeBean.DataBean dataBean) {
                        if(dataBean.getIs_change()==0){
                            mView.pay(orderId,money,payClass);
                        }else {
                            mView.payCheckError(dataBean.getRemark());
                        }

                    }

                    @Override
                    protected void onFail(int status, String message, AirticketPayBeforeBean.DataBean o) {
                        mView.payCheckError(message);
                    }
                }.setShowLoading(true, mView)));
    }

    public void registerRxBus(){
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(AirOrderDetailGJPresenter.this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean bean) {
                        // Only these five types reload the detail, each with
                        // updateOrderDetail(false); any other type matches no case and is ignored.
                        switch (bean.getType()){
                            case RxBusTag.AIR_TICKET_CHANGE_SUCCESS:
                            case RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS:
                            case RxBusTag.AIR_TICKET_REFUND_SUCCESS:
                            case RxBusTag.AIR_TICKET_PAY_SUCCESS:
                            case RxBusTag.AIR_TICKET_CANCEL_SUCCESS:
                              mView.updateOrderDetail(false);
                              break;
                        }
                    }
                });
    }

    @Override
    public boolean httpError(int status, String message, int flag) {
        return false;
    }

}
