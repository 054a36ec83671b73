/*
 * Backs the international booking page. It fetches booking price details, lists usable coupons,
 * creates the order and runs a check before payment, each by sending a caller-built request body
 * to HttpHelper.api. All four methods return raw String responses, and because the model stores
 * nothing between calls, the caller keeps the order of steps.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirticketBookGJModel implements IModel {
    /**
     * 获取预定页详情
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getTicketInfo(RequestBody requestBody) {
        // getTicketInfo calls getAirBookGJPrice, so the booking detail it returns comes from that
        // price api method.
        return HttpHelper.api
                .getAirBookGJPrice(requestBody)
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
                .createAirtickeGJtorder(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 支付前检查
     *
     * @param requestBody
     * @return
     */
    public Observable<String> payBeforeCheck(RequestBody requestBody) {
        // Same call as AirOrderDetailGJModel.checkPayStatus.
        return HttpHelper.api
                .checkAirTicketGJPay(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取优惠券
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getCouponAvailableList(RequestBody requestBody) {
        return HttpHelper.api
                .getCouponAvailableList(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
