/*
 * Fetches the hotel detail and detail list data through HttpHelper.api. Each call passes the
 * caller's request body unchanged and applies the shared scheduler transformer, leaving String
 * parsing to the subscriber.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HotelDetailModel implements IModel {

    public Observable<String> getHotelDetail(RequestBody params) {
        return HttpHelper.api.getHotelDetailInfo(params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> getHotelDetailList(RequestBody params) {
        return HttpHelper.api.getHotelDetailList(params).compose(RxSchedulers.applySchedulers());
    }


    /**
     * No state is held across calls, so destroy does nothing.
     */
    @Override
    public void onDestroy() {

    }
}
