/*
 * Exposes two network calls for a selector screen, each handing the caller's request body to the
 * shared HttpHelper.api endpoint and composing the common RxSchedulers transformer so the
 * presenter receives the raw response as a String.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AreaSelectorModel implements IModel {

    public Observable<String> getHotelTags(RequestBody params) {
        return HttpHelper.api.getHotelTag(params).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> getSearchMatch(RequestBody params) {
        return HttpHelper.api.AutoMatchV2(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Holds no subscriptions or state, so nothing is released here.
     */
    @Override
    public void onDestroy() {

    }
}
