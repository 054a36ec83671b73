/*
 * Backs the search screen with three calls: the search itself, the hot search labels and the cart
 * count. The search and the labels return raw strings, while the cart count is typed. Every call
 * is composed with RxSchedulers.applySchedulers() and returned unsubscribed.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model 作用：加载任务获取数据，如果是 MVC 模式，Model 同时充当数据载体 Bean 对象，既做了业务处理，也做了数据实体。
 * 而 MVP 模式中，将实体 Bean 的操作抽出来，新建 Presenter 单独负责
 *
 */

public class DestinationSearchModel implements IModel {

    /**
     * The search sends the caller's RequestBody to getDestinationSearch and returns the raw reply
     * string.
     */
    public Observable<String> search(RequestBody body) {
        return HttpHelper.api.getDestinationSearch(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Hot searches use the getDestinationHotLable endpoint and also return a raw string.
     */
    public Observable<String> hotSearch(RequestBody body) {
        return HttpHelper.api.getDestinationHotLable(body)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<CartCountBean>> getDestinationCartCount() {
        return HttpHelper.api.getDestinationCartCount()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The model has no fields, so onDestroy has nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
