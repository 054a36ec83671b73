/*
 * Runs the domestic change search, the inland counterpart of AirChangeApplyAbroadModel, and
 * returns a BaseBean-wrapped AirChangeSearchBean from HttpHelper.api.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirChangeApplyInlandModel implements IModel {
    /**
     * 机票变更搜索
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirChangeSearchBean>> airChangeSearch(RequestBody requestBody) {
        // Sends the caller's body as given; the only added step is composing
        // RxSchedulers.applySchedulers() onto the stream.
        return HttpHelper.api.airChangeSearch(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
