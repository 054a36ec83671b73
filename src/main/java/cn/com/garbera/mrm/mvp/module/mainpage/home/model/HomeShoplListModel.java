/*
 * Loads one page of shop products through HttpHelper.api, wrapped in BaseBean. The model keeps no
 * state, so onDestroy is empty.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.HomeNewShopListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HomeShoplListModel implements IModel {

    @Override
    public void onDestroy() {
    }

    /**
     * 店铺商品列表
     */
    public Observable<BaseBean<HomeNewShopListBean>> geShopList(RequestBody body) {
        // The body is forwarded as built by the caller, and the shared transformer sets threading.
        return HttpHelper.api.getHomeNewShopList(body).compose(RxSchedulers.applySchedulers());
    }
}
