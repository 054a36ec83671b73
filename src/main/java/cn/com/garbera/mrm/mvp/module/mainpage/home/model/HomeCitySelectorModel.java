/*
 * Picks one of three city-list endpoints by an int type and returns the response, wrapped in
 * BaseBean, as an Observable. Each endpoint takes the same request body and uses the shared
 * scheduler transformer.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.HomeCityBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HomeCitySelectorModel implements IModel {

    @Override
    public void onDestroy() {

    }

    /**
     * 获取全部城市
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<HomeCityBean>> getHomeAllCityByType(int type, RequestBody requestBody) {
        // Type 6 goes to getHomeScenicCity and type 1 goes to getHomeLineCity. Every other value,
        // for example 0, 2 or a negative number, falls to homeChangeCity, so an unknown type still
        // produces a request rather than an error.
        if (6 == type)
        {//小飞侠//出发城市
            return HttpHelper.api.getHomeScenicCity(requestBody).compose(RxSchedulers.applySchedulers());
        } else if (1 == type){
            return HttpHelper.api.getHomeLineCity(requestBody).compose(RxSchedulers.applySchedulers());
    }else{
            //其他类型,全部目的地
            return HttpHelper.api.homeChangeCity(requestBody).compose(RxSchedulers.applySchedulers());
        }
    }

}
