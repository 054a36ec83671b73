/*
 * Loads one flight change record by its id, shows it, and drives its payment and the periodic
 * reloads. initData stores the id from the intent and calls getChangeDetailData. Each successful
 * response caches the amount and order numbers that clickButton and goAirOrderDetail use later,
 * and it fills the header, buttons, flight info and the progress and passenger lists. A one-second
 * countdown built from the server's pay_countdown sets mPayOutTime, which decides whether the
 * payment sheet may open. While the status is 0, a 10-second timer requests the detail again, and
 * a pay-success bus event also reloads it. onDestroy disposes both timers.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailRequestBean;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangePassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeProgressAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeDetailInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeDetailInlandModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;

import com.galnovex.ykly.R;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * 国内机票改签详情presenter
 */

public class AirChangeDetailInlandPresenter extends BasePresenter<AirChangeDetailInlandModel, AirChangeDetailInlandContract.View> {
    /**
     * Sent as change_id in every detail request and passed to pay; it is set only by initData, so
     * getChangeDetailData needs initData to have run first.
     */
    private String mChangeId;
    /**
     * Seconds left to pay, parsed from pay_countdown; it is only read when a countdown starts.
     */
    private Long mPayTime;
    /**
     * Becomes true when the countdown reaches 0 or the server sends an empty or "0" countdown;
     * clickButton refuses to open payment while it is true.
     */
    private boolean mPayOutTime = false;
    /**
     * Handle of the running countdown, so a restart or onDestroy can cancel it and only one
     * countdown ticks at a time.
     */
    private Disposable mCountDisposable;
    /**
     * Cached from the latest successful response and null before it: mOrderId and mAmount go to
     * pay, and mOrderNo and mChildNo go to order-detail navigation.
     */
    private String mAmount, mOrderNo, mChildNo, mOrderId;
    /**
     * Taken lazily from getInstance on the first payment click and reused to show or hide the
     * payment sheet.
     */
    private PaymentViewHelper paymentViewHelper;

    @Override
    protected AirChangeDetailInlandModel setModel() {
        return new AirChangeDetailInlandModel();
    }

    /**
     * The request is sent at once, so the view must already be attached when this runs.
     */
    public void initData(Intent data) {
        mChangeId = data.getStringExtra("change_no");
        getChangeDetailData();
    }

    /**
     * 获取改签详情数据
     */
    public void getChangeDetailData() {
        AirChangeDetailRequestBean requestBean = new AirChangeDetailRequestBean();
        requestBean.setChange_id(mChangeId);
        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
        getModel().getChangeDetailInland(body).subscribe(new ProgressSubscriber<BaseBean<AirChangeDetailBean>>(this, mView, new SubscriberOnNextListener<BaseBean<AirChangeDetailBean>>() {
            @Override
            public void onNext(BaseBean<AirChangeDetailBean> airChangeDetailBean) {
                // Only flag 0 with non-null data changes anything; any other response leaves the
                // fields and the screen as they were.
                if (airChangeDetailBean.getFlag() == 0 && airChangeDetailBean.getData() != null) {
                    mAmount = airChangeDetailBean.getData().getAmount();
                    mOrderNo = airChangeDetailBean.getData().getOrder_no();
                    mChildNo = airChangeDetailBean.getData().getChild_no();
                    mOrderId = airChangeDetailBean.getData().getOrder_id();
                    mView.setHeadInfo(airChangeDetailBean.getData().getChange_desc(), airChangeDetailBean.getData().getOrder_no(), mAmount, airChangeDetailBean.getData().getChange_status());

                    // pay_countdown is a number of seconds held in a string; for example "125"
                    // becomes 125, is shown at once, and then counts down to 0 over 125 ticks.
                    if (!TextUtils.isEmpty(airChangeDetailBean.getData().getPay_countdown()) && !"0".equals(airChangeDetailBean.getData().getPay_countdown())) {
                        mPayTime = Long.valueOf(airChangeDetailBean.getData().getPay_countdown());
                        // Shows the full time at once, because the timer's ticks arrive later on
                        // the main thread; the first tick repeats this value.
                        mView.setCountDownTime(true, DateTimeUtil.timeToString3(mPayTime));
                        mPayOutTime = false;
                        startCountDown(mPayTime);
                    } else {
                        // Stops any countdown left over from an earlier response, so it cannot
                        // later reset the display or the expiry flag.
                        rxDisposable(mCountDisposable);
                        mPayOutTime = true;
                        mView.setCountDownTime(false, null);
                    }

                    //待支付自动刷新状态  为0  时
                    if (airChangeDetailBean.getData().getChange_status() == 0) {
                        // Polls while the status is 0: after about 10 seconds the detail reloads,
                        // and if the status is still 0 another poll is scheduled.
                        cycleCountdownPre(10);
                    }
                    //客服联系方式
                    mView.setContractPhone(airChangeDetailBean.getData().getContact_mob());
                    //底部按钮
                    mView.setButtons(airChangeDetailBean.getData().getButton());
                    //航段信息
                    mView.setFlightInfo(airChangeDetailBean.getData().getFlight_info());
                    //进度列表
                    if (airChangeDetailBean.getData().getProgress() != null) {
                        // Adapters are rebuilt on every reload; when a list is null, the adapter
                        // set earlier stays in place.
                        AirChangeProgressAdapter adapter1 = new AirChangeProgressAdapter(mView.getPagerContext(), airChangeDetailBean.getData().getProgress());
                        mView.setProgressList(adapter1);
                    }
                    //订单乘机人信息列表
                    if (airChangeDetailBean.getData().getPassengers() != null) {
                        AirChangePassengerAdapter adapter = new AirChangePassengerAdapter(mView.getPagerContext(), airChangeDetailBean.getData().getPassengers(), false);
                        mView.setPassengerList(adapter);
                    }
                }
            }
        }));
    }

    /**
     * Does nothing for null or for a handle that is already disposed.
     */
    private void rxDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The ticks start at once, one second apart; take(count + 1) with count - n yields count down
     * to 0. For example, count 3 emits 3, 2, 1, 0 over 3 seconds and then completes.
     */
    private void startCountDown(final long count) {
        rxDisposable(mCountDisposable);
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle as soon as the subscription starts, so a later restart
                        // or onDestroy can cancel it before the first tick.
                        mCountDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Expiry is marked when 0 arrives, which is the last value emitted; the
                        // display still shows 0.
                        if (aLong < 1) {
                            mPayOutTime = true;
                        }
                        mView.setCountDownTime(true, DateTimeUtil.timeToString3(aLong));
                    }

                    // Errors and completion are ignored; after the last tick the view keeps
                    // showing 0 and mPayOutTime stays true.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 按钮点击事件，50 为微信/支付宝支付
     */
    public void clickButton(int type) {
        // Only type 50 is handled; any other button type does nothing here.
        if (type == 50) {
            if (!mPayOutTime) {
                if (paymentViewHelper == null) {
                    paymentViewHelper = PaymentViewHelper.getInstance();
                }
                // A second click while the sheet is open hides it instead of opening it again.
                if (!paymentViewHelper.isShow()) {
                    // The view's context is cast to AppCompatActivity, so the view must be hosted
                    // in one; the sheet is placed in R.id.rl_root.
                    paymentViewHelper.showPayment((AppCompatActivity) mView.getPagerContext(), R.id.rl_root, 0, new OnClickPaymentListener() {
                        @Override
                        public void onClickWXPay() {
                            // The WeChat choice sends "4" and the Alipay choice below sends "1",
                            // each together with the cached order id, amount and change id; the
                            // sheet is then hidden.
                            mView.pay(mOrderId, mAmount, "4", mChangeId);
                            paymentViewHelper.hiddenCommonCostDetail();
                        }

                        @Override
                        public void onClickAliPay() {
                            mView.pay(mOrderId, mAmount, "1", mChangeId);
                            paymentViewHelper.hiddenCommonCostDetail();
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                } else {
                    paymentViewHelper.hiddenCommonCostDetail();
                }
            } else {
                mView.toast("支付已超时！");
            }
        }
    }

    @Override
    public boolean httpError(int code, String message, int type) {
        return false;
    }


    @Override
    public void onDestroy() {
        // The handle is set to null after disposing, and the poll timer is disposed too, before
        // base teardown.
        if (mCountDisposable != null && !mCountDisposable.isDisposed()) {
            mCountDisposable.dispose();
            mCountDisposable = null;
        }
        RxUtils.dispose(mDisposable);
        super.onDestroy();
    }

    public void goAirOrderDetail() {
        // With no order number cached (detail not yet loaded or not sent), this only closes the
        // screen.
        if (TextUtils.isEmpty(mOrderNo)) {
            mView.finishActivity();
        } else {
            AirOrderDetailActivity.startActivity(mView.getPagerContext(), mOrderNo, mChildNo);
        }
    }


    /**
     * Only event type AIR_TICKET_CHANGE_PAY_SUCCESS triggers a reload; other event types are
     * ignored.
     */
    public void registerRxBus() {
        // A pay-success event reloads the detail, so the status, countdown and buttons reflect the
        // payment.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean messageType) {
                switch (messageType.getType()) {
                    case RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS:
                        getChangeDetailData();
                        break;
                }
            }
        });
    }

    /**
     * Handle of the poll timer started by cycleCountdownPre; it is replaced on each call and
     * disposed in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * 周期倒计时，结束后刷新详情数据
     */
    public void cycleCountdownPre(int countdown) {
        // Emits countdown + 1 values from 0, the first at once and one second apart; for example,
        // 10 gives 11 ticks, and the reload comes about 10 seconds later.
        mDisposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(x -> {

                })
                .doOnComplete(() -> {
                    // Reloads only if the subscription has not been cancelled, then disposes it so
                    // the handle is finished.
                    if (!mDisposable.isDisposed()) {
                        getChangeDetailData();
                    }
                    RxUtils.dispose(mDisposable);
                })
                .subscribe();
    }

}
