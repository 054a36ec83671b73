/*
 * Provides the recommended-hotel and recommended-choice requests, both forwarding the request body
 * to HttpHelper.api and composing the common scheduler transformer. Each returns the unparsed
 * String response for the presenter to decode.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HotelHomeModel implements IModel {

    public Observable<String> getHotelRecom(RequestBody params) {
        return HttpHelper.api.getRecommendHotel(params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> getRecomChoice(RequestBody params) {
        return HttpHelper.api.getRecommendChoice(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Nothing is retained between requests, so this is empty.
     */
    @Override
    public void onDestroy() {

    }
}
