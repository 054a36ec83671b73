/*
 * Backs the domestic order detail screen with three requests to HttpHelper.api: load the order,
 * cancel it, and check whether it can be paid. All three return raw String responses, so parsing
 * falls to the caller.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirOrderDetailModel implements IModel {
    /**
     * 获取订单详情
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getOrderDetail(RequestBody requestBody) {
        // Unlike AirOrderDetailGJModel, the order detail here is untyped text rather than a bean.
        return HttpHelper.api
                .getAirTicketOrderDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 取消订单
     *
     * @param requestBody
     * @return
     */
    public Observable<String> cancelOrder(RequestBody requestBody) {
        return HttpHelper.api
                .cancelAirTicketOrder(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 检查相关产品是否可以支付
     * @param requestBody
     * @return
     */
    public Observable<String> checkPayStatus(RequestBody requestBody){
        // Shares checkAirTicketPay with AirticketBookModel.payBeforeCheck.
        return HttpHelper.api
                .checkAirTicketPay(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
