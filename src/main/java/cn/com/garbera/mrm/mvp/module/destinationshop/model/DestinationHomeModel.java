/*
 * Loads the shop home page. It makes three independent calls: the sort names, the main home data
 * and the cart count. Each one is typed as BaseBean and composed with
 * RxSchedulers.applySchedulers(). No order between them is enforced here, and the caller
 * subscribes to each one separately.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationHomeBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeSortBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model 作用：加载任务获取数据，如果是 MVC 模式，Model 同时充当数据载体 Bean 对象，既做了业务处理，也做了数据实体。
 * 而 MVP 模式中，将实体 Bean 的操作抽出来，新建 Presenter 单独负责
 *
 */

public class DestinationHomeModel implements IModel {

    /**
     * The sort names come back as BaseBean wrapping a list of HomeSortBean.
     */
    public Observable<BaseBean<List<HomeSortBean>>> getHomeSort(RequestBody body) {
        return HttpHelper.api.getDestinationHomeSort(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * All home sections arrive in one DestinationHomeBean. The caller splits it into the banner,
     * recommendation, new product and "you may like" lists.
     */
    public Observable<BaseBean<DestinationHomeBean>> getDestinationHomeData(RequestBody body) {
        return HttpHelper.api.getDestinationHomeData(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The cart count is requested without a body, the same call made in the other shop models.
     */
    public Observable<BaseBean<CartCountBean>> getDestinationCartCount() {
        return HttpHelper.api.getDestinationCartCount()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }

}
