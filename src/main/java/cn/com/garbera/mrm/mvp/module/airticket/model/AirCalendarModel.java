/*
 * Fetches the flight lowest-price calendar: the caller supplies a ready-built request body and
 * receives an AirCalendarBean stream from HttpHelper.api.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirCalendarBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirCalendarModel implements IModel {
    /**
     * 获取航班最便宜价格
     *
     * @param requestBody
     * @return
     */
    public Observable<AirCalendarBean> getAirCalendar(RequestBody requestBody) {
        // Forwards the body unchanged and composes the shared RxSchedulers transformer onto the
        // result.
        return HttpHelper.api
                .getAirCalendar(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
