/*
 * Gathers the calls for the product detail screen: the details, recommendations, add to cart, cart
 * count, arrival reminder and share earnings. Unlike most models in this package, each result is
 * already typed as BaseBean of a bean or string. Every call goes through HttpHelper.api and is
 * composed with RxSchedulers.applySchedulers().
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsRecommendBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Model 作用：加载任务获取数据，如果是 MVC 模式，Model 同时充当数据载体 Bean 对象，既做了业务处理，也做了数据实体。
 * 而 MVP 模式中，将实体 Bean 的操作抽出来，新建 Presenter 单独负责
 *
 */

public class DesMallProductDetailsModel implements IModel {

    /**
     * The details come back as a BaseBean wrapping a single DesMallProductDetailsBean.
     */
    public Observable<BaseBean<DesMallProductDetailsBean>> getDesShopProductDetails(RequestBody body) {
        return HttpHelper.api.getDesShopProductDetails(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Recommendations arrive as a list wrapped in BaseBean, so the caller unwraps the BaseBean
     * before it can read the list.
     */
    public Observable<BaseBean<List<DesMallProductDetailsRecommendBean>>> getDesShopProductDetailsRecommend(RequestBody body){
        return HttpHelper.api.getDesShopProductDetailsRecommend(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Adding to the cart returns BaseBean<String>, so the caller reads the outcome from the
     * wrapper rather than from a bean.
     */
    public Observable<BaseBean<String>> desshopProDetailAddCart(RequestBody body) {
        return HttpHelper.api.desshopProDetailAddCart(body)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * This call takes no body and returns the same typed cart count as the home, search and
     * category models.
     */
    public Observable<BaseBean<CartCountBean>> getDestinationCartCount() {
        return HttpHelper.api.getDestinationCartCount()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The arrival reminder request also returns BaseBean<String>.
     */
    public Observable<BaseBean<String>> shoppingArrivalReminder(RequestBody body){
        return HttpHelper.api.shoppingArrivalReminder(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The share earnings data comes typed as ShareExpEarningBean, which matches the
     * updateShareEarning view callback.
     */
    public Observable<BaseBean<ShareExpEarningBean>> getShopGoodsIncom(RequestBody body) {
        return HttpHelper.api.getShopGoodsIncom(body)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * The model has no fields, so onDestroy has nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
