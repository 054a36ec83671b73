/*
 * Wraps the order-creation and price-information requests, each passing the request body straight
 * to HttpHelper.api and applying the shared scheduler transformer. The caller builds the body,
 * subscribes, and parses the returned String.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HotelBookModel implements IModel {

    public Observable<String> createOrder(RequestBody params) {
        return HttpHelper.api.createHotelOrder(params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> getPageInfo(RequestBody params) {
        return HttpHelper.api.getHotelBookPriceInfo(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * No fields or subscriptions are kept, so destroy is empty.
     */
    @Override
    public void onDestroy() {

    }
}
