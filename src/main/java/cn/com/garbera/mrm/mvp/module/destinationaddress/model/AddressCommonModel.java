/*
 * Fetches common addresses: getAddressCommon hands the given RequestBody to
 * HttpHelper.api.getAddressCommon and applies RxSchedulers.applySchedulers() to the returned
 * Observable. onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AddressCommonModel implements IModel {

    @Override
    public void onDestroy() {

    }

    public Observable<String> getAddressCommon(RequestBody requestBody) {
        return HttpHelper.api.getAddressCommon(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
}
