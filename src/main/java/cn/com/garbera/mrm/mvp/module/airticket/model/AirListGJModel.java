/*
 * Serves the international flight list screen. It fetches ticket tips, the flight list as an
 * AirListGJBean, and the fare calendar, each by passing a caller-built request body to
 * HttpHelper.api. The model keeps no state between these methods, so each can be called on its
 * own.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirListGJModel implements IModel {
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
    public Observable<AirListGJBean> getAirList(RequestBody requestBody) {
        // Unlike AirListModel.getAirList, which returns raw text, this method yields a typed
        // AirListGJBean from the separate getAirListGJ api method.
        return HttpHelper.api.getAirListGJ(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取机票价格日历
     *
     * @param requestBody
     * @return
     */
    public Observable<AirCalendarBean> getAirCalendar(RequestBody requestBody) {
        return HttpHelper.api
                .getAirCalendar(requestBody);
    }

    @Override
    public void onDestroy() {

    }
}
