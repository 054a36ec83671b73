/*
 * Drives a train order detail screen. Each public request method wraps an order number, passenger
 * id or change number in a request bean, turns it into a request body, and sends it through
 * OrderDetailsNewModel, or through a fresh OrderAfterSaleModel for the after-sale and notice
 * calls. Results go back to the view. Cancelling, refunding, deleting and cancelling a change all
 * end with updateOrderDetail, so the view reloads instead of the presenter keeping order state.
 * Two one-second countdowns each keep their own Disposable field and share rxDispose, so starting
 * one again stops its previous run first.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.app.Activity;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.ChangeTicketBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.bean.SimpleResponseBean;
import cn.com.garbera.mrm.mvp.bean.TrainInfoRequestBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.TrainRequestBean;
import cn.com.garbera.mrm.mvp.bean.TrainTicketRequest;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;
import cn.com.garbera.mrm.mvp.module.train.contract.OrderDetailsNewContract;
import cn.com.garbera.mrm.mvp.module.train.model.OrderDetailsNewModel;
import cn.com.garbera.mrm.mvp.module.train.view.TrainRefundApplyOkActivity;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class OrderDetailsNewPresenter extends BasePresenter<OrderDetailsNewModel, OrderDetailsNewContract.View> {
    /**
     * Running payment countdown. It is replaced on each downPayTimeTask call and stopped by
     * stopPayTimeTask.
     */
    private Disposable mDownPayTimeDisposable;
    /**
     * Order-lifetime countdown started by payTimeTask. It only asks for a refresh when it expires
     * and never pushes a remaining time to the view.
     */
    private Disposable mDownOrderTimeDisposable;

    @Override
    protected OrderDetailsNewModel setModel() {
        return new OrderDetailsNewModel();
    }

    /**
     * 订单详情
     *
     * @param orderNo
     */
    public void getOrderDetail(String orderNo,boolean showLoading) {
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(orderNo);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        // The showLoading flag decides whether this fetch shows a loading indicator. This
        // subscription is not passed to addDispose, unlike the one in cancelOrder.
        getModel().getOrderDetail2(body)
                .subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<TrainOrderDetailBean>() {
                    @Override
                    public void onNext(TrainOrderDetailBean bean) {
                        mView.setDetailsInfo(bean);
                    }
                }).setShowLoading(showLoading));
    }

    /**
     * 取消订单
     *
     * @param orderNo
     */
    public void cancelOrder(String orderNo) {
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(orderNo);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        // subscribeWith returns the subscriber itself, which is what lets it be handed to
        // addDispose. Failures use the view's own toast, while refund and delete use ToastUtils.
        addDispose(getModel().cancelOrder(body).subscribeWith(new BaseSubscriber<String>() {

            @Override
            protected void onSuccess(String data) {
                mView.updateOrderDetail();
            }

            @Override
            protected void onFail(int code, String msg, String data) {
                mView.toast(msg);
            }

        }.setShowLoading(true, mView)));
    }

    /**
     * 列车退票
     *
     * @param orderNo
     */
    public void refundTicket(String orderNo, String touristId) {
        TrainTicketRequest bean = new TrainTicketRequest();
        bean.setOrder_no(orderNo);
        bean.setTourist_id(touristId);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        getModel().refundTicket(body).subscribe(new BaseSubscriber<String>(){

            @Override
            protected void onSuccess(String data) {
                mView.updateOrderDetail();
                // The refresh is requested before opening the refund-applied page. The cast
                // requires the view's page context to be an Activity, otherwise a
                // ClassCastException is thrown.
                TrainRefundApplyOkActivity.into((Activity) mView.getPagerContext());
            }

            @Override
            protected void onFail(int code, String msg, String data) {
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true, mView).setPresenter(this));
    }
    
    /**
     * 删除订单
     * @param orderNo
     */
    public void delOrder(String orderNo) {
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(orderNo);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        getModel().delOrder(body).subscribe(new BaseSubscriber<String>(){

            @Override
            protected void onSuccess(String data) {
                mView.updateOrderDetail();
            }

            @Override
            protected void onFail(int code, String msg, String data) {
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true, mView).setPresenter(this));
    }


    /**
     * 检查改签状态
     *
     * @param changeParam
     */
    public void checkChangeTicket(TrainModifiedSendBean changeParam) {
        TrainTicketRequest bean = new TrainTicketRequest();
        bean.setOrder_no(changeParam.getOrder_no());
        // The single passenger id is sent in both the single and the plural tourist id fields.
        bean.setTourist_id(changeParam.getPassengerse_id());
        bean.setTourist_ids(changeParam.getPassengerse_id());
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        getModel().checkChangeTicket(body).subscribe(new BaseSubscriber<ChangeTicketBean.DataBean>() {
            @Override
            protected void onSuccess(ChangeTicketBean.DataBean data) {
                // The original change parameters are passed along with the server's check result,
                // so the change page receives both.
                mView.goChangeTicketPage(changeParam, data);
            }

            @Override
            protected void onFail(int code, String msg, ChangeTicketBean.DataBean data) {
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true, mView).setPresenter(this));
    }

    /**
     * 取消改签
     */
    public void cancelChange(String changeNo) {
        TrainRequestBean bean = new TrainRequestBean();
        bean.setChange_no(changeNo);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        // Only onNext is handled here. Loading display and errors are left to ProgressSubscriber's
        // own behaviour, since setShowLoading is not called.
        getModel().trainCancelChange(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<SimpleResponseBean>() {
            @Override
            public void onNext(SimpleResponseBean bean) {
                mView.updateOrderDetail();
            }
        }));
    }


    @Override
    public boolean httpError(int code, String msg, int requestCode) {
        // Returns false for every code and request code, so this presenter adds no handling of its
        // own for HTTP errors.
        return false;
    }

    /**
     * 支付倒计时任务
     *
     * @param downTime
     */
    public void downPayTimeTask(final long downTime) {
        // The old timer is stopped before the early return. A call with an already expired time
        // therefore still cancels a countdown that is running.
        rxDispose(mDownPayTimeDisposable);
        // downTime is in milliseconds, because each tick subtracts 1000. A value of 1 or less
        // starts no timer.
        if (downTime <= 1) {
            return;
        }
        // interval emits 0 after the first second, then 1, 2 and so on. With downTime 3500 the
        // view gets 3500, 2500, 1500 and 500. The tick with value 4 gives -500, which sets 0,
        // stops the timer and refreshes.
        mDownPayTimeDisposable = Observable
                .interval(1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                                                         @Override
                                                                         public void accept(Long o) throws Exception {
                                                                             long time = downTime - (o * 1000);
                                                                             if (time <= 0) {
                                                                                 mView.setCurDownTime(0L);
                                                                                 // The timer is disposed before the refresh, so the
                                                                                 // expiry branch runs only once.
                                                                                 rxDispose(mDownPayTimeDisposable);
                                                                                 mView.updateOrderDetail();
                                                                             } else {
                                                                                 mView.setCurDownTime(time);
                                                                             }
                                                                         }
                                                                     }
                );
        // The subscription is also registered through addDispose, besides being kept in the field
        // that rxDispose uses on restart.
        addDispose(mDownPayTimeDisposable);
    }

    /**
     * 获取售后申请信息
     * @param type
     */
    public void getOrderAfterSale(String type) {
        JsonObject param = new JsonObject();
        param.addProperty("type", type);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(param);
        // Uses a new OrderAfterSaleModel rather than getModel(). Failures are not reported to the
        // view, because onFail is empty.
        addDispose(new OrderAfterSaleModel().getOrderAfterSale(requestBody).subscribeWith(new BaseSubscriber<OrderAfterSaleBean>() {

            @Override
            protected void onSuccess(OrderAfterSaleBean orderAfterSaleBean) {
                mView.setOrderAfterSale(orderAfterSaleBean);
            }

            @Override
            protected void onFail(int code, String msg, OrderAfterSaleBean orderAfterSaleBean) {

            }
        }));

    }

    /**
     * 获取订单详情提示语
     * @param type
     */
    public void getOrderDetailOutBreak(String type) {
        JsonObject param = new JsonObject();
        // This request sends its type under the key order_type, while getOrderAfterSale uses the
        // key type.
        param.addProperty("order_type", type);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(param);
        addDispose(new OrderAfterSaleModel().getOrderDetailOutBreak(requestBody).subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {

            @Override
            protected void onSuccess(OrderDetailOutBreakBean bean) {
                mView.updateOrderDetailOutBreak(bean);
            }

            @Override
            protected void onFail(int code, String msg, OrderDetailOutBreakBean orderAfterSaleBean) {

            }
        }));
    }

    /**
     * 订单存在时间倒计时任务
     *
     * @param downTime
     */
    public void payTimeTask(final long downTime) {
        rxDispose(mDownOrderTimeDisposable);
        // The guard is < 1, not <= 1 as in downPayTimeTask, so a downTime of exactly 1 still
        // starts this timer.
        if (downTime < 1) {
            return;
        }
        mDownOrderTimeDisposable = Observable
                .interval(1000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                                                         @Override
                                                                         public void accept(Long o) throws Exception {
                                                                             // With downTime 2000 the ticks give 2000, then 1000,
                                                                             // then 0. At 0 the view is refreshed and the timer
                                                                             // is stopped.
                                                                             long time = downTime - (o * 1000);
                                                                             if (time <= 0) {
                                                                                 // The refresh comes before disposal here, the
                                                                                 // reverse of the payment countdown's order.
                                                                                 mView.updateOrderDetail();
                                                                                 rxDispose(mDownOrderTimeDisposable);
                                                                             }
                                                                         }
                                                                     }
                );
        addDispose(mDownOrderTimeDisposable);
    }

    private void rxDispose(Disposable disposable) {
        // The null check covers timers that were never started. Already-disposed timers are
        // skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 获取改签支付详情
     */
    public void getChangePayData(String changeNo) {
        TrainInfoRequestBean bean = new TrainInfoRequestBean();
        bean.setChange_no(changeNo);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        // The listener is typed with the BaseBean wrapper, so the payload is unwrapped with
        // getData before the view navigates.
        getModel().trainChangeMonitor(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<TrainModifyListenerBean>>() {
            @Override
            public void onNext(BaseBean<TrainModifyListenerBean> bean) {
                mView.goChangePayPage(bean.getData());
            }
        }));
    }

    /**
     * Stops only the payment countdown. The order-lifetime timer in mDownOrderTimeDisposable keeps
     * running.
     */
    public void stopPayTimeTask() {
        rxDispose(mDownPayTimeDisposable);
    }
}
