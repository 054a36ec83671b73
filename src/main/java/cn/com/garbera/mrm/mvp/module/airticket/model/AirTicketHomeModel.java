/*
 * Feeds the flight home screen with three independent requests through HttpHelper.api: ticket
 * tips, recommended hotels as raw text, and a city type check returning CheckCityTypeBean. Each
 * takes a caller-built request body and composes RxSchedulers.applySchedulers() onto the response.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.CheckCityTypeBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirTicketHomeModel implements IModel {
    /**
     * 获取机票说明内容
     */
    public Observable<BaseBean<TicketTipBean>> getAirTicketTips(RequestBody requestBody) {
        return HttpHelper.api
                .getAirTicketTips(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取推荐酒店
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getHotelRecommond(RequestBody requestBody) {
        // Hotel recommendations come back as an unparsed String that the caller must decode.
        return HttpHelper.api
                .getRecommendHotel(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 判断城市类型
     *
     * @param requestBody
     * @return
     */
    public Observable<CheckCityTypeBean> checkCityType(RequestBody requestBody) {
        // The city type check is typed, returning CheckCityTypeBean directly rather than inside
        // BaseBean.
        return HttpHelper.api.checkCityType(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
