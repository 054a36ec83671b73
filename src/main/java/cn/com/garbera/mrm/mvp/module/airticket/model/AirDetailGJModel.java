/*
 * Supplies the international air ticket detail screen with two network calls. Each call takes a
 * ready-built RequestBody and returns the Observable from HttpHelper.api after composing it with
 * RxSchedulers.applySchedulers. The model keeps no state between calls.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 国际机票详情的数据来源：航班舱位价格与航线提示。
 */
public class AirDetailGJModel implements IModel {
    /**
     * 获取机票说明内容
     */
    public Observable<BaseBean<TicketTipBean>> getAirTicketTips(RequestBody requestBody) {
        // Tips arrive wrapped in BaseBean, while details below come back as a bare
        // AirDetailGJBean, so subscribers unwrap the two results differently.
        return HttpHelper.api
                .getAirTicketTips(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取国际机票详情
     */
    public Observable<AirDetailGJBean> getAirDetail(RequestBody requestBody) {
        return HttpHelper.api
                .getAirDetailGJ(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Empty because the model holds no fields or subscriptions to release.
     */
    @Override
    public void onDestroy() {

    }
}
