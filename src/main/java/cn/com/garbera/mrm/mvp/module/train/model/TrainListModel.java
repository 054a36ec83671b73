/*
 * Serves a train list with three calls that each forward a caller-built RequestBody to
 * HttpHelper.api and apply RxSchedulers.applySchedulers(): purchase tips, the train list and a
 * departure-time check.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TrainListModel implements IModel {

    //购票提醒
    public Observable<BaseBean<TicketTipBean>> getTrainTicketTips(RequestBody requestBody){
        // Same endpoint and types as getTrainTicketTips in TrainHomeModel and
        // TrainSelectSeatModel, so a change to that API touches all three.
        return HttpHelper.api.getTrainTicketTips(requestBody).compose(RxSchedulers.applySchedulers());
    }

    //车次列表
    public Observable<String> getTrainList(RequestBody requestBody){
        // Both the list and the time check return unparsed String bodies.
        return HttpHelper.api.getTrainList(requestBody).compose(RxSchedulers.applySchedulers());
    }

    //检车发车时间
    public Observable<String> checkTrainTime(RequestBody requestBody){
        return HttpHelper.api.checkTrainTime(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
