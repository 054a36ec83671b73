/*
 * Supplies the calls for the itinerary order-detail page: loading the order, cancelling it,
 * requesting a refund and cancelling that refund. Each sends the caller's body and returns the raw
 * String response with the shared scheduler transformer applied. The model keeps no state, so the
 * presenter must reload the detail after an action if it wants fresh data.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 订单详情页面-行程 数据
 */

public class TravelOrderDetailModel implements IModel {
    public Observable<String> getLineOrderDetail(RequestBody body) {
        return HttpHelper.api.getLineOrderDetail(body).compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> lineCancelOrder(RequestBody body) {
        return HttpHelper.api.lineCancelOrder(body).compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> lineRefund(RequestBody body) {
        return HttpHelper.api.lineRefund(body).compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> lineCancelRefund(RequestBody body) {
        return HttpHelper.api.lineCancelRefund(body).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
