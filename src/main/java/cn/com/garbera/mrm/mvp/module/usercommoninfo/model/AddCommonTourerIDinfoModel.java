/*
 * Wraps the add, update and delete requests for a common traveler. Each method passes the
 * caller-built RequestBody straight to HttpHelper.api, composes it with
 * RxSchedulers.applySchedulers(), and returns the raw String response as an Observable for the
 * caller to parse.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AddCommonTourerIDinfoModel implements IModel {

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
     * Left empty because the model holds no fields or subscriptions to release.
     */
    @Override
    public void onDestroy() {
    }
}
