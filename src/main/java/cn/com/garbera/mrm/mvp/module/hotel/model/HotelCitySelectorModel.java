/*
 * Supplies the city list and keyword auto-match requests, forwarding the request body to
 * HttpHelper.api and composing RxSchedulers.applySchedulers so results arrive as unparsed Strings.
 * Building the body is left to the caller.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HotelCitySelectorModel implements IModel {

    public Observable<String> getCityList(RequestBody params) {
        return HttpHelper.api.getHotelCityList(params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> getSearchMatch(RequestBody params) {
        return HttpHelper.api.AutoMatchV2(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Nothing is cached between calls, so there is nothing to clear.
     */
    @Override
    public void onDestroy() {

    }
}
