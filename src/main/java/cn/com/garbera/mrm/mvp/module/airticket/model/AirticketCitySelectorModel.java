/*
 * Supplies the airport city picker. One call searches cities and airports from a request body and
 * returns raw text; the other loads the full city list with no parameters.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AllAircitysBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirticketCitySelectorModel implements IModel {
    /**
     * 搜索城市机场
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getSearchCity(RequestBody requestBody) {
        return HttpHelper.api.getCityAirports(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取所有城市
     *
     * @return
     */
    public Observable<BaseBean<AllAircitysBean.DataBean>> getAllCity() {
        // getAllCity sends no body; its result is the nested AllAircitysBean.DataBean wrapped in
        // BaseBean.
        return HttpHelper.api
                .getAllAirCitys()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
