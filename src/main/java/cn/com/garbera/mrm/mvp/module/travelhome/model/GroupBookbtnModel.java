/*
 * Asks the server to create a tour order. createOrder sends the caller's body and returns the raw
 * String response with the shared scheduler transformer applied, so the subscriber must parse the
 * order number out of it.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 下单界面 获取订单编号
 */

public class GroupBookbtnModel implements IModel {
    public Observable<String> createOrder(RequestBody body) {
        return HttpHelper.api.createTourOrder(body).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
