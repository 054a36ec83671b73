/*
 * Wraps the order calls: the default address, two ways to submit an order, and a pay check. All
 * four return raw string Observables composed with RxSchedulers.applySchedulers(), and the caller
 * parses each reply.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model 作用：加载任务获取数据，如果是 MVC 模式，Model 同时充当数据载体 Bean 对象，既做了业务处理，也做了数据实体。
 * 而 MVP 模式中，将实体 Bean 的操作抽出来，新建 Presenter 单独负责
 *
 */

public class DesMallProductPlaceOrderModel implements IModel {

    /**
     * Fetching the default address needs no request body.
     */
    public Observable<String> getDefauleAdress() {
        return HttpHelper.api.getDefaultAddress()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Submitting from the cart and submitting directly use separate endpoints; the caller picks
     * one and builds the body that endpoint expects.
     */
    public Observable<String> desshopCartSubmitOrder(RequestBody body) {
        return HttpHelper.api.desshopCartSubmitOrder(body)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> desshopDirectSubmitOrder(RequestBody body) {
        return HttpHelper.api.desshopDirectSubmitOrder(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The pay check sends the caller's body to checkOrderPay and returns the raw reply.
     */
    public Observable<String> checkOrderPay(RequestBody body) {
        return HttpHelper.api.checkOrderPay(body)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public void onDestroy() {

    }

}
