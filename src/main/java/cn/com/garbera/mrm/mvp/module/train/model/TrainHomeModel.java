/*
 * Provides three calls (hotel recommendations, ticket-buying tips and a notice), each a direct
 * HttpHelper.api call with RxSchedulers.applySchedulers() applied and no shared state.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainNoticeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TrainHomeModel implements IModel {

    /**
     * Hotel recommendations come back as a raw String, leaving parsing to the caller.
     */
    public Observable<String> getHotelRecom(RequestBody requestBody){
        return HttpHelper.api.getRecommendHotel(requestBody).compose(RxSchedulers.applySchedulers());
    }

    //购票提醒
    public Observable<BaseBean<TicketTipBean>> getTrainTicketTips(RequestBody requestBody){
        return HttpHelper.api.getTrainTicketTips(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Takes no body, so this notice request carries no caller input.
     */
    public Observable<BaseBean<TrainNoticeBean>> trainNotice(){
        return HttpHelper.api.trainNotice().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
