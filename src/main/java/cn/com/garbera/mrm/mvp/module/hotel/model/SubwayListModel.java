/*
 * Loads the subway list through HttpHelper.api and applies the shared scheduler transformer.
 * Unlike the String-returning models, its result is already typed as a BaseBean wrapping a list of
 * SubwayBean.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.SubwayBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class SubwayListModel implements IModel {

    public Observable<BaseBean<List<SubwayBean>>> getSubways(RequestBody body) {
        return HttpHelper.api.getSubway(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
