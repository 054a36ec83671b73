/*
 * Groups the requests an order detail screen makes: loading the order, deleting it, cancelling it
 * and fetching its pay time. Each passes the request body unchanged to HttpHelper.api and composes
 * the shared scheduler transformer, returning the raw String response. The calls share no state,
 * so the caller chooses their order.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HotelOrderDetailModel implements IModel {

    public Observable<String> getHotelOrderDetail(RequestBody params) {
        return HttpHelper.api.hotelOrderDetail(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Delete and cancel go to separate endpoints; the body decides which order is affected.
     */
    public Observable<String> deleteOrder(RequestBody params) {
        return HttpHelper.api.hotelDeleteOrder(params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> cancelOrder(RequestBody params) {
        return HttpHelper.api.hotelCancel(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 酒店付款时间
     */
    public Observable<String> getHotelPayTime(RequestBody params) {
        return HttpHelper.api.getHotelPayTime(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * No subscriptions are kept here, so nothing is disposed.
     */
    @Override
    public void onDestroy() {

    }
}
