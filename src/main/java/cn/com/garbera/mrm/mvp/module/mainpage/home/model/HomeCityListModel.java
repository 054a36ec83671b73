/*
 * Loads a page of destination products for the city list screen through HttpHelper.api, wrapped in
 * BaseBean. The model keeps no state, so onDestroy is empty.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HomeCityListModel implements IModel {

    @Override
    public void onDestroy() {

    }

   /**
     * 目的地商品列表
     */
    public Observable<BaseBean<DestinationListBean.DataBean>> getDestinationList(RequestBody body) {
        // The request body is passed through unchanged, so paging and filter fields are entirely
        // up to the caller.
        return HttpHelper.api.getDestinationList(body).compose(RxSchedulers.applySchedulers());
    }
}
