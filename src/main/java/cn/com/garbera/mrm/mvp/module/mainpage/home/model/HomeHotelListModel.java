/*
 * Loads one page of hotel list data through HttpHelper.api, wrapped in BaseBean. The model keeps
 * no state, so onDestroy is empty.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HomeHotelListModel implements IModel {

    @Override
    public void onDestroy() {
    }

    /**
     * 目的地酒店列表
     */
    public Observable<BaseBean<HotelListNewBean.DataBean>> geHotelList(RequestBody body) {
        // The body is forwarded as is; the caller builds all paging and query fields.
        return HttpHelper.api.getHomeHotelList(body).compose(RxSchedulers.applySchedulers());
    }
}
