/*
 * Sends the add, list, delete and change address requests. Each method passes its ready-made
 * RequestBody to the matching HttpHelper.api call and applies RxSchedulers.applySchedulers()
 * before returning the Observable, which the presenter subscribes to.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.NewAllAddressInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AddAddressModel implements IModel {

    @Override
    public void onDestroy() {

    }

    public Observable<String> addAddress(RequestBody requestBody) {
        return HttpHelper.api.addAddress(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * Unlike add and change, the list and delete calls emit a BaseBean wrapper rather than a
     * String.
     */
    public Observable<BaseBean<List<NewAllAddressInfoBean>>> getAllAddressInfo(RequestBody body) {
        return HttpHelper.api.getAllAddressInfo(body)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<String>> delectAddress(RequestBody body) {
        return HttpHelper.api.delectAddress(body)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> changeAddress(RequestBody body) {
        return HttpHelper.api.changeAddress(body)
                .compose(RxSchedulers.applySchedulers());
    }

}
