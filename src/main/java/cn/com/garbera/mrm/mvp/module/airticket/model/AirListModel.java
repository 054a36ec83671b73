/*
 * Serves the domestic flight list screen with three independent requests through HttpHelper.api:
 * ticket tips, the flight list and the fare calendar. Every method forwards the caller's request
 * body and composes RxSchedulers.applySchedulers() onto the result.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirCalendarBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirListModel implements IModel {
    /**
     * 获取机票说明内容
     */
    public Observable<BaseBean<TicketTipBean>> getAirTicketTips(RequestBody requestBody) {
        return HttpHelper.api
                .getAirTicketTips(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取航班列表
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getAirList(RequestBody requestBody) {
        // The flight list arrives as a raw String, so the caller must parse it; the other two
        // methods here return typed beans.
        return HttpHelper.api.getAirList(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取机票价格日历
     *
     * @param requestBody
     * @return
     */
    public Observable<AirCalendarBean> getAirCalendar(RequestBody requestBody) {
        // Same api call as AirCalendarModel.getAirCalendar, with the same transformer composed on.
        return HttpHelper.api
                .getAirCalendar(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
