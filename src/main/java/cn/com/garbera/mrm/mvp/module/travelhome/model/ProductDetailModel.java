/*
 * Supplies the product-detail page's network calls: product info, share earnings, content, price
 * calendar and group info. Each forwards the caller's body to its HttpHelper.api endpoint with the
 * shared scheduler transformer applied. The model keeps no state, so the presenter decides the
 * order of the calls and combines their results.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 产品详细页面Model
 */

public class ProductDetailModel implements IModel {

    public Observable<ProductTopBean> getProductInfo(RequestBody body) {
        return HttpHelper.api.getProductInfo(body).compose(RxSchedulers.<ProductTopBean>applySchedulers());
    }

    /**
     * Unlike its siblings, this result arrives wrapped in BaseBean, so the subscriber unwraps the
     * ShareExpEarningBean itself.
     */
    public Observable<BaseBean<ShareExpEarningBean>> getLineExpEarning(RequestBody body) {
        return HttpHelper.api.getLineExpEarning(body).compose(RxSchedulers.<BaseBean<ShareExpEarningBean>>applySchedulers());
    }

    public Observable<ProductContentBean> getProductContent(RequestBody body) {
        return HttpHelper.api.getProductContent(body).compose(RxSchedulers.<ProductContentBean>applySchedulers());
    }

    public Observable<ProductPriceDateBean> getProductPriceDate(RequestBody body) {
        return HttpHelper.api.getProductPriceDate(body).compose(RxSchedulers.<ProductPriceDateBean>applySchedulers());
    }

    /**
     * Calls the same endpoint as ProductSelectGroupModel.getGroupInfo and returns the same
     * ProductGroupTopBean type.
     */
    public Observable<ProductGroupTopBean> getGroupInfo(RequestBody body) {
        return HttpHelper.api.getProductGroupInfo(body).compose(RxSchedulers.<ProductGroupTopBean>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
