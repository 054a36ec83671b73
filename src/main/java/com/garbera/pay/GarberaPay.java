/*
 * Picks a payment handler from the pay type, subscribes for one pay-result event on RxBus2, and
 * only then hands the order to the handler. The subscription lives in a field of the single shared
 * instance.
 */
package com.garbera.pay;

import android.app.Activity;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;

import com.garbera.pay.bean.PayResultBean;
import com.garbera.pay.paytype.Pay;
import com.garbera.pay.paytype.PayFactory;

import io.reactivex.disposables.Disposable;

/**
 * 支付入口：向服务器下单，再按支付方式拉起支付宝("1")或微信("4")。
 * 支付结果以 RxBus2 事件 GARBERA_PAY_MESSAGE(1053) 回来，交给本次的回调一次。
 * 同一时间只等一笔支付的结果：再次调用 pay 会替换上一次的回调。
 */
public class GarberaPay {
    private static GarberaPay mInstance;
    private Disposable mResultDisposable;

    public interface PayResultCallBack {
        /**
         * payState：0 成功，1 取消，2 失败
         */
        void onPayResult(PayResultBean payResultBean);
    }

    private GarberaPay() {
    }

    public static synchronized GarberaPay getInstance() {
        if (mInstance == null) {
            mInstance = new GarberaPay();
        }
        return mInstance;
    }

    public void pay(Activity activity, String orderId, String amount, String payType, PayResultCallBack callBack) {
        pay(activity, orderId, amount, payType, null, callBack);
    }

    /**
     * 未知的 payType 抛出 IllegalArgumentException（见 PayFactory.getPay）
     */
    public void pay(Activity activity, String orderId, String amount, String payType, String customParams, PayResultCallBack callBack) {
        // Resolved before the old subscription is touched, so an unknown type throws while a
        // pending payment's callback stays in place.
        Pay pay = PayFactory.getPay(payType);
        if (mResultDisposable != null) {
            mResultDisposable.dispose();
        }
        // Subscribed before placeorder runs, so a result posted during or after placing the order
        // is caught. take(1) ends the subscription after the first matching event.
        mResultDisposable = RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .filter(bean -> bean.getType() == RxBusTag.GARBERA_PAY_MESSAGE)
                .take(1)
                .subscribe(bean -> {
                    if (callBack != null) {
                        // getData is cast to PayResultBean; when the callback is null, the event
                        // is still consumed.
                        callBack.onPayResult((PayResultBean) bean.getData());
                    }
                });
        pay.placeorder(activity, orderId, amount, payType, customParams);
    }
}
