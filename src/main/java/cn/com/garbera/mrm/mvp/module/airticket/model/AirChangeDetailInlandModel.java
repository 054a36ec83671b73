/*
 * Loads the details of a domestic flight change; it shares AirChangeDetailBean with the
 * international detail model but calls a separate api method.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirChangeDetailInlandModel implements IModel {
    /**
     * 机票变更详情
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirChangeDetailBean>> getChangeDetailInland(RequestBody requestBody) {
        // The body passes through unchanged; only RxSchedulers.applySchedulers() is composed onto
        // the stream.
        return HttpHelper.api.getChangeDetailInland(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
