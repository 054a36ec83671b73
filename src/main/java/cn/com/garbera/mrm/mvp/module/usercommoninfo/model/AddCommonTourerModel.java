/*
 * Wraps four traveler requests: fetching the list, and adding, updating or deleting one entry.
 * Each method forwards the caller's RequestBody to HttpHelper.api, applies
 * RxSchedulers.applySchedulers(), and returns the raw String response as an Observable.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AddCommonTourerModel implements IModel {

    public Observable<String> getTouristList(RequestBody bodyMap) {
        return HttpHelper.api.getTouristList(bodyMap).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Makes the same call as AddCommonTourerIDinfoModel.addCommontourerinfo, so both models reach
     * one endpoint.
     */
    public Observable<String> addCommontourerinfo(RequestBody bodyMap) {
        return HttpHelper.api.addCommonTourerInfo(bodyMap).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> updateCommontourerinfo(RequestBody bodyMap) {
        return HttpHelper.api.updateCommonTourerInfo(bodyMap).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> delCommontourerinfo(RequestBody bodyMap) {
        return HttpHelper.api.delCommonTourerInfo(bodyMap).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Left empty because the model keeps no state to release.
     */
    @Override
    public void onDestroy() {
    }
}
