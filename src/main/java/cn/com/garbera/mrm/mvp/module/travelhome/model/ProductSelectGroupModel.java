/*
 * Supplies the data for choosing a group-tour departure date. It fetches the group's header info
 * and its price-by-date list, each as an Observable with the shared scheduler transformer applied.
 * The two calls are independent, so the caller may issue them in either order.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 跟团选择出发日期Model
 */

public class ProductSelectGroupModel implements IModel {
    /**
     * Shares its endpoint and bean with ProductDetailModel.getGroupInfo.
     */
    public Observable<ProductGroupTopBean> getGroupInfo(RequestBody body) {
        return HttpHelper.api.getProductGroupInfo(body).compose(RxSchedulers.<ProductGroupTopBean>applySchedulers());
    }

    public Observable<ProductGroupPriceDateBean> getGroupPriceDate(RequestBody body) {
        return HttpHelper.api.getProductGroupPriceDate(body).compose(RxSchedulers.<ProductGroupPriceDateBean>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
