/*
 * Loads and refreshes one international change order. initData takes the change id and calls
 * getChangeDetail, which fills the view and starts a one-second payment countdown. When the change
 * status is 0, it also schedules a reload ten seconds later, so the page keeps polling while the
 * status stays 0. clickButton acts only on type 50 and opens the payment panel unless the
 * countdown has marked payment as timed out. registerRxBus reloads the detail when a payment
 * succeeds, and onDestroy disposes the countdown and the delayed reload.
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
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeDetailAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeDetailAbroadModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailGJActivity;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * 机票改签申请详情(国际机票)
 */
public class AirChangeDetailAbroadPresenter extends BasePresenter<AirChangeDetailAbroadModel, AirChangeDetailAbroadContract.View> {
    private String mOrderNo;
    private String mChildNo;
    private String mChangeId;

    /**
     * Seconds left to pay, parsed from the server's pay_countdown.
     */
    private Long mPayTime;
    /**
     * Set when the countdown reaches 0 or the server sends no countdown; clickButton then refuses
     * payment.
     */
    private boolean mPayOutTime = false;//是否支付超时

    /**
     * Kept so that a new countdown or onDestroy can cancel the running one.
     */
    private Disposable mCountDisposable;

    /**
     * Stored from the detail reply and passed to pay when a payment option is chosen.
     */
    private String mAmount;
    private String mOrderId;

    @Override
    protected AirChangeDetailAbroadModel setModel() {
        return new AirChangeDetailAbroadModel();
    }

    /**
     * The change id from the Intent is the only request key; the order numbers are filled in later
     * from the reply.
     */
    public void initData(Intent intent) {
        mChangeId = intent.getStringExtra("change_no");//改签单id
        getChangeDetail();
    }

    /**
     * 获取页面详情信息
     */
    public void getChangeDetail(){
        //请求参数
        AirChangeDetailRequestBean requestBean = new AirChangeDetailRequestBean();
        requestBean.setChange_id(mChangeId);
        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);

        getModel().airChangeDetailAbroad(body).subscribe(new ProgressSubscriber<BaseBean<AirChangeDetailBean>>(this, mView, new SubscriberOnNextListener<BaseBean<AirChangeDetailBean>>() {
            @Override
            public void onNext(BaseBean<AirChangeDetailBean> bean) {
                // Nothing on screen changes unless the flag is 0 and data is present.
                if(bean.getFlag() == 0 && bean.getData() != null){
                    //基础信息
                    mOrderNo = bean.getData().getOrder_no();
                    mChildNo = bean.getData().getChild_no();
                    mAmount = bean.getData().getAmount();
                    mOrderId = bean.getData().getOrder_id();

                    mView.setHeadInfo(bean.getData().getChange_desc(),bean.getData().getOrder_no(),mAmount,bean.getData().getChange_status());//抬头信息 改签单状态
                    // An empty or "0" countdown stops any running timer, marks payment as timed
                    // out and hides the countdown.
                    if (TextUtils.isEmpty(bean.getData().getPay_countdown()) || "0".equals(bean.getData().getPay_countdown())) {
                        rxDisposable(mCountDisposable);
                        mPayOutTime = true;
                        mView.setCountDownTime(false, null);
                    } else {
                        // Each reload parses the countdown again and restarts the timer from the
                        // server's value.
                        mPayTime = Long.valueOf(bean.getData().getPay_countdown());
                        mView.setCountDownTime(true, DateTimeUtil.timeToString3(mPayTime));
                        mPayOutTime = false;
                        startCountDown(mPayTime);
                    }

                    // The reload triggered here calls back into this method, so a status that
                    // stays 0 schedules a new check every ten seconds.
                    if(bean.getData().getChange_status() == 0){
                        cycleCountdownPre(10);//轮询
                    }

                    //联系人
                    mView.setContractPhone(bean.getData().getContact_mob());

                    //按钮
                    mView.setButtons(bean.getData().getButton());

                    //机票信息
                    mView.setFlightInfo(bean.getData().getFlight_info());

                    //进度
                    if(bean.getData().getProgress() != null){
                        AirChangeProgressAdapter adapter = new AirChangeProgressAdapter(mView.getPagerContext(),bean.getData().getProgress());
                        mView.setProgressList(adapter);
                    }

                    //乘客
                    if(bean.getData().getPassengers() != null) {
                        AirChangePassengerAdapter adapter = new AirChangePassengerAdapter(mView.getPagerContext(), bean.getData().getPassengers(), true);
                        mView.setPassengerList(adapter);
                    }
                }
            }
        }));
    }


    //--------------------------------------------------支付相关-------------------------------------------------------
    private PaymentViewHelper paymentViewHelper;

    //----------------------------------------------------------------------------------------------------------------
    private void rxDisposable(Disposable disposable) {
        // Skips null subscriptions and ones already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    //支付倒计时
    private void startCountDown(long preTimeStamp) {
        rxDisposable(mCountDisposable);
        // interval emits 0, 1, 2 … starting at once, take keeps preTimeStamp+1 of them, and the
        // map turns them into preTimeStamp down to 0. For example, 3 gives 3, 2, 1, 0 over three
        // seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(preTimeStamp + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increase) throws Exception {
                        return preTimeStamp - increase;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription here lets rxDisposable cancel this countdown.
                        mCountDisposable = d;
                    }

                    @Override
                    public void onNext(Long timeStamp) {
                        // At 0 payment is marked as timed out, and the display still shows the
                        // final value.
                        if (timeStamp < 1) mPayOutTime = true;
                        mView.setCountDownTime(true, DateTimeUtil.timeToString3(timeStamp));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点击操作按钮
     * 50-立即支付
     */
    public void clickButton(int type){
        // Types 10 to 40 do nothing. Type 50 toggles the payment panel: if it is already showing,
        // it is hidden.
        switch (type){
            case 10:
                break;
            case 20:
                break;
            case 30:
                break;
            case 40:
                break;
            case 50:
                if (!mPayOutTime) {
                    // The helper comes from getInstance once and is reused on later clicks.
                    if (paymentViewHelper == null)
                        paymentViewHelper = PaymentViewHelper.getInstance();

                    if (!paymentViewHelper.isShow()) {
                        paymentViewHelper.showPayment((AppCompatActivity) mView.getPagerContext(), com.galnovex.ykly.R.id.rl_root, 0, new OnClickPaymentListener() {
                            @Override
                            public void onClickWXPay() {
                                // Each payment callback passes its own channel code with the order
                                // id, amount and change id, then hides the panel.
                                mView.pay(mOrderId,mAmount,"4",mChangeId);
                                paymentViewHelper.hiddenCommonCostDetail();
                            }

                            @Override
                            public void onClickAliPay() {
                                mView.pay(mOrderId,mAmount,"1",mChangeId);
                                paymentViewHelper.hiddenCommonCostDetail();
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                    } else
                        paymentViewHelper.hiddenCommonCostDetail();
                } else
                    mView.toast("支付已超时！");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown and the delayed reload before the base cleanup, so no timer keeps
        // calling the view.
        if (mCountDisposable != null && !mCountDisposable.isDisposed()) {
            mCountDisposable.dispose();
            mCountDisposable = null;
        }
        RxUtils.dispose(mDisposable);
        super.onDestroy();
    }

    public void goAirOrderDetail(){
        // Without an order number, which happens when the detail never loaded, the page just
        // closes.
        if(TextUtils.isEmpty(mOrderNo)){
            mView.finishActivity();
        }else{
            AirOrderDetailGJActivity.startActivity(mView.getPagerContext(), mOrderNo,mChildNo);
        }
    }
    /**
     * rxbus 刷新数据
     */
    public void registerRxBus(){
        // The observer gets this presenter, and only the payment-success event triggers a reload.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean bean) {
                // Only event AIR_TICKET_CHANGE_PAY_SUCCESS reloads the detail; other event types
                // are ignored.
                if(bean.getType() == RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS){
                    getChangeDetail();
                }
            }
        });
    }


    /**
     * 等待指定秒数后刷新一次详情
     */
    private Disposable mDisposable;//轮询请求使用
    /**
     * intervalRange emits time+1 values one second apart, starting at once, so with 10 the last
     * value and completion come after 10 seconds; completion then triggers a single reload.
     */
    public void cycleCountdownPre(int time){
        mDisposable = Flowable
                .intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                })
                .doOnComplete(() -> {
                    //做一次自刷新
                    if (!mDisposable.isDisposed()) {
                        getChangeDetail();
                    }
                    RxUtils.dispose(mDisposable);
                })
                .subscribe();
    }

    /**
     * Returns false for every status.
     */
    @Override
    public boolean httpError(int status, String msg, int flag) {
        return false;
    }

}
