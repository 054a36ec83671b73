/*
 * Backs the international order detail screen with three requests to HttpHelper.api: loading the
 * order as an AirTicketOrderDetailGJBean, cancelling it, and checking whether it can be paid. The
 * cancel and pay-check methods return raw text for the caller to parse.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirOrderDetailGJModel implements IModel {
    /**
     * 获取订单详情
     *
     * @param requestBody
     * @return
     */
    public Observable<AirTicketOrderDetailGJBean> getOrderDetail(RequestBody requestBody) {
        return HttpHelper.api
                .getAirTicketOrderDetailGJ(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 取消订单
     *
     * @param requestBody
     * @return
     */
    public Observable<String> cancelOrder(RequestBody requestBody) {
        // Uses cancelAirTicketOrderGJ rather than the cancelAirTicketOrder call that
        // AirOrderDetailModel makes.
        return HttpHelper.api
                .cancelAirTicketOrderGJ(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 检查相关产品是否可以支付
     * @param requestBody
     * @return
     */
    public Observable<String> checkPayStatus(RequestBody requestBody){
        // checkAirTicketGJPay is the same call that AirticketBookGJModel.payBeforeCheck makes.
        return HttpHelper.api
                .checkAirTicketGJPay(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
