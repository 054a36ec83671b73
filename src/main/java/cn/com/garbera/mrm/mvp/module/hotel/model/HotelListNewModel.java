/*
 * Backs the hotel list screen with three independent requests: tags, list and recommendations.
 * Each forwards the caller's request body to HttpHelper.api and composes
 * RxSchedulers.applySchedulers, so the presenter receives the raw String response.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 酒店列表
 */
public class HotelListNewModel implements IModel {


    /**
     * 获取酒店标签
     */
    public Observable<String> getHotelTags(RequestBody params) {
        // Uses the same tag endpoint as AreaSelectorModel.getHotelTags.
        return HttpHelper.api.getHotelTag(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取酒店列表
     */
    public Observable<String> getHotelList(RequestBody params) {
        return HttpHelper.api.getHotelList(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取酒店推荐
     */
    public Observable<String> getHotelRecom(RequestBody params) {
        // Uses the same endpoint as HotelHomeModel.getHotelRecom.
        return HttpHelper.api.getRecommendHotel(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
