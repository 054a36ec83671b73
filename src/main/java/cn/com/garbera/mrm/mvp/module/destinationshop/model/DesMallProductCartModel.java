/*
 * Wraps the cart's network calls: list, save quantity, delete, shop info and change specification.
 * Every call returns a raw string Observable composed with RxSchedulers.applySchedulers(). The
 * caller builds each RequestBody and parses each reply.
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

public class DesMallProductCartModel implements IModel {

    /**
     * Listing the cart is the only call here that sends no request body.
     */
    public Observable<String> desshopProCartList() {
        return HttpHelper.api.desshopProCartList()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The new quantity is carried in the caller's RequestBody; this method passes the body through
     * without checking it.
     */
    public Observable<String> desshopProCartSaveNum(RequestBody body) {
        return HttpHelper.api.desshopProCartSaveNum(body)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> desshopProCartDelete(RequestBody body) {
        return HttpHelper.api.desshopProCartDelete(body)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> desshopGetShopInfo(RequestBody body) {
        return HttpHelper.api.desshopGetShopInfo(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Changing a cart item's specification is a separate endpoint from saving its quantity.
     */
    public Observable<String> changeDesshopSpecification(RequestBody body){
        return HttpHelper.api.changeDesshopSpecification(body)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * The model has no fields, so onDestroy has nothing to release.
     */
    @Override
    public void onDestroy() {

    }

}
