/*
 * Two-step payment. placeorder sends the order to the server with platform "2", and on success
 * passes the returned PlaceOrderBean to the subclass's pay, which starts the SDK payment. On
 * failure the order is not paid. The result reaches listeners only through postPayState's RxBus
 * event, so callers subscribe to GARBERA_PAY_MESSAGE, not to a return value.
 */
package com.garbera.pay.paytype;

import android.app.Activity;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;

import com.garbera.pay.PayHttp;
import com.garbera.pay.bean.PayRequestBean;
import com.garbera.pay.bean.PayResultBean;
import com.garbera.pay.bean.PlaceOrderBean;

import okhttp3.RequestBody;

public abstract class Pay {
    /**
     * payType and customparams go to the server unchanged; the local SDK class is picked
     * separately by PayFactory.
     */
    public void placeorder(final Activity activity, String orderId, String amount, String payType, String customparams) {
        PayRequestBean payRequestBean = new PayRequestBean();
        payRequestBean.setOrderId(orderId);
        payRequestBean.setAmount(amount);
        payRequestBean.setPlatform("2");
        payRequestBean.setPayType(payType);
        payRequestBean.setCustomParams(customparams);
        // The bean is turned into an OkHttp body by RequestFormatUtil before the call.
        RequestBody requestBody = RequestFormatUtil.getRequestBody(payRequestBean);
        PayHttp.api.garberaPay(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<PlaceOrderBean>() {
                    @Override
                    protected void onSuccess(PlaceOrderBean placeOrderBean) {
                        // The same activity given to placeorder is handed to the SDK step.
                        pay(activity,placeOrderBean);
                    }

                    // On failure pay() is never called; the caller gets the failed state (2).
                    @Override
                    protected void onFail(int errCode, String msg, PlaceOrderBean data) {
                        postPayState(2);
                    }
                });
    }

    /**
     * Implementations start the SDK payment for the returned order; AliPay reports state 0, 1 or 2
     * through postPayState.
     */
    public abstract void pay(Activity activity, PlaceOrderBean bean);

    /**
     * Posts GARBERA_PAY_MESSAGE on RxBus2 with the pay state: 0 success, 1 cancelled, 2 failed.
     */
    static void postPayState(int payState) {
        PayResultBean payResultBean = new PayResultBean();
        payResultBean.setPayState(payState);
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.GARBERA_PAY_MESSAGE, payResultBean));
    }
}
