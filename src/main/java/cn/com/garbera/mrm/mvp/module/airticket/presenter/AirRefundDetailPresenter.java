/*
 * Loads and shows one refund request's detail, keyed by the refund id that initData reads from the
 * launching intent, and keeps it current. getAirRefundDetail is the single loader. It fills the
 * contact phone, status, amount, buttons and three lists. It runs again after a confirm or reject
 * call succeeds, after any of five bus events once registerRxBus has been called, and when a
 * countdown ends. While the returned refund_status is 0, each load starts a 10-second countdown
 * whose end loads again, so the screen polls until that status changes. The countdown handle is
 * the only state shared between loads, and it is disposed on destroy.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirConfirmRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangePassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeProgressAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirRefundFlightAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundDetailContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirRefundDetailModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class AirRefundDetailPresenter extends BasePresenter<AirRefundDetailModel, AirRefundDetailContract.View> {
    /**
     * Set only by initData and sent with every request, so initData must run before any load or
     * confirm call.
     */
    private String mRefundId;
    /**
     * Handle of the current countdown.
     */
    private Disposable mDisposable;
    private AirChangeProgressAdapter progressAdapter;
    private AirRefundFlightAdapter flightAdapter;
    private AirChangePassengerAdapter passengerAdapter;

    @Override
    protected AirRefundDetailModel setModel() {
        return new AirRefundDetailModel();
    }

    public void initData(Intent intent) {
        // A missing extra leaves mRefundId null.
        mRefundId = intent.getStringExtra("refundId");
        getAirRefundDetail();
    }

    //退票详情
    public void getAirRefundDetail() {
        AirRequestBean bean = new AirRequestBean();
        bean.setRefund_id(mRefundId);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        getModel().airRefundDetail(body).subscribe(new ProgressSubscriber<>(this, mView, new SubscriberOnNextListener<BaseBean<AirRefundDetailBean>>() {
            @Override
            public void onNext(BaseBean<AirRefundDetailBean> bean) {
                // A reply with a non-zero flag or no data changes nothing on screen.
                if (bean.getFlag() == 0 && bean.getData() != null) {
                    mView.setContactPhone(bean.getData().getContact_mob());
                    mView.setStatusMoney(bean.getData().getRefund_desc(), bean.getData().getAmount(), bean.getData().getRefund_status());
                    mView.setButtonInfo(bean.getData().getButton());
                    // Status 0 starts polling; because cycleCountdownPre disposes any earlier
                    // countdown, repeated loads never stack timers.
                    if (bean.getData().getRefund_status() == 0) {
                        cycleCountdownPre(10);
                    }
                    // Adapters are rebuilt on every load and handed to the view again. The flight
                    // list is skipped when it is null or empty, while progress and passengers are
                    // skipped only when null.
                    if (bean.getData().getProgress() != null) {
                        progressAdapter = new AirChangeProgressAdapter(mView.getPagerContext(), bean.getData().getProgress());
                        mView.setProgressList(progressAdapter);
                    }
                    if (bean.getData().getFlight() != null && bean.getData().getFlight().size() > 0) {
                        flightAdapter = new AirRefundFlightAdapter(mView.getPagerContext(), bean.getData().getFlight());
                        mView.setFlightList(flightAdapter);
                    }
                    if (bean.getData().getPassengers() != null) {
                        passengerAdapter = new AirChangePassengerAdapter(mView.getPagerContext(), bean.getData().getPassengers(), false);
                        mView.setPassengerList(passengerAdapter);
                    }
                }
            }
        }));
    }

    //执行刷新项
    public void registerRxBus() {
        // Until this is called, bus events do not reload the detail.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean dataBean) {
                // Only these event types reload the detail; every other type is ignored.
                // AirRefundResultPresenter posts AIR_TICKET_REFUND_SUCCESS after a successful
                // refund.
                switch (dataBean.getType()) {
                    case RxBusTag.AIR_TICKET_CHANGE_SUCCESS:
                    case RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS:
                    case RxBusTag.AIR_TICKET_REFUND_SUCCESS:
                    case RxBusTag.AIR_TICKET_PAY_SUCCESS:
                    case RxBusTag.AIR_TICKET_CANCEL_SUCCESS:
                        getAirRefundDetail();
                        break;
                }
            }
        });
    }

    //接受/拒绝退票
    public void refundConfirm(String isAgree) {
        AirConfirmRequestBean bean = new AirConfirmRequestBean();
        bean.setRefund_id(mRefundId);
        // isAgree is forwarded unchanged as is_agree; its allowed values are not checked here.
        bean.setIs_agree(isAgree);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        getModel().airRefundConfirm(body).subscribe(new ProgressSubscriber<>(this, mView, new SubscriberOnNextListener<AirticketOrderCancelBean>() {
            @Override
            public void onNext(AirticketOrderCancelBean bean) {
                // Only a zero flag with is_success equal to 1 shows the toast and reloads; any
                // other reply is silent here.
                if (bean.getFlag() == 0 && bean.getData() != null && bean.getData().getIs_success() == 1) {
                    mView.toast("操作成功");
                    getAirRefundDetail();
                }
            }
        }));
    }

    /**
     * 倒计时
     *
     * @param totalTime 倒计时的总时长
     */
    public void cycleCountdownPre(int totalTime) {
        // Any earlier countdown is disposed before mDisposable is overwritten, so only the most
        // recent countdown is live and it is disposed in onDestroy or at completion.
        RxUtils.dispose(mDisposable);
        // intervalRange(0, totalTime + 1, 0, 1 s) emits totalTime + 1 ticks, the first at once.
        // With 10, ticks 0..10 fall at seconds 0..10, so completion comes about 10 seconds after
        // the call; the ticks themselves do nothing.
        mDisposable = Flowable.intervalRange(0, totalTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                })
                .doOnComplete(() -> {
                    // With a 10-second countdown, completion arrives long after subscribe
                    // returned, so mDisposable already refers to this countdown.
                    if (!mDisposable.isDisposed()) {
                        getAirRefundDetail();
                    }
                    RxUtils.dispose(mDisposable);
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown from reloading after the screen is destroyed.
        RxUtils.dispose(mDisposable);
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }

}
