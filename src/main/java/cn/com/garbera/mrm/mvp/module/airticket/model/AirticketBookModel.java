/*
 * Backs the domestic booking page with four requests to HttpHelper.api: booking price details,
 * available coupons, order creation and a pre-payment check. Each returns a raw String, and the
 * model keeps no state, so the caller parses the responses and decides the order of steps.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirticketBookModel implements IModel {
    /**
     * 获取预定页详情
     *
     * @param requestBody
     * @return
     */
    public Observable<String> checkTicketInfo(RequestBody requestBody) {
        // checkTicketInfo sends the body to getAirBookPrice, the domestic match for getTicketInfo
        // in AirticketBookGJModel.
        return HttpHelper.api
                .getAirBookPrice(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 创建订单
     *
     * @param requestBody
     * @return
     */
    public Observable<String> createOrder(RequestBody requestBody) {
        return HttpHelper.api
                .createAirticketorder(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 支付前检查
     *
     * @param requestBody
     * @return
     */
    public Observable<String> payBeforeCheck(RequestBody requestBody) {
        return HttpHelper.api
                .checkAirTicketPay(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取优惠券
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getCouponAvailableList(RequestBody requestBody) {
        // getCouponAvailableList is the same api call that AirticketBookGJModel uses for coupons.
        return HttpHelper.api
                .getCouponAvailableList(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
