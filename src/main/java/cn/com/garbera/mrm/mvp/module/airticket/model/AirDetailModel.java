/*
 * Supplies the flight detail screen with two independent requests: ticket tip text, wrapped in
 * BaseBean around TicketTipBean, and the detail data as an AirDetailBean. Both take a ready-built
 * request body and go through HttpHelper.api.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirDetailBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirDetailModel implements IModel {
    /**
     * 获取机票说明内容
     */
    public Observable<BaseBean<TicketTipBean>> getAirTicketTips(RequestBody requestBody) {
        // The same getAirTicketTips call also appears in AirListModel, AirListGJModel and
        // AirTicketHomeModel.
        return HttpHelper.api
                .getAirTicketTips(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取查询界面信息
     *
     * @param requestBody
     * @return
     */
    public Observable<AirDetailBean> getAirDetail(RequestBody requestBody) {
        return HttpHelper.api
                .getAirDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
