/*
 * Groups four calls used around seat selection and ticket changes: purchase tips, submitting the
 * change, the change monitor and a ticket refresh; each passes the caller's RequestBody to
 * HttpHelper.api and applies RxSchedulers.applySchedulers().
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TrainSelectSeatModel implements IModel {

    //购票提醒
    public Observable<BaseBean<TicketTipBean>> getTrainTicketTips(RequestBody requestBody){
        return HttpHelper.api.getTrainTicketTips(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns TrainChangeBean directly, without the BaseBean wrapper that the tips and monitor
     * calls use.
     */
    public Observable<TrainChangeBean> trainChangeTicket(RequestBody requestBody){
        return HttpHelper.api.trainChangeTicket(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Identical to OrderDetailsNewModel.trainChangeMonitor; both models hit the same endpoint with
     * the same result type.
     */
    public Observable<BaseBean<TrainModifyListenerBean>> trainChangeMonitor(RequestBody requestBody){
        return HttpHelper.api.trainChangeMonitor(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The refresh result is a raw String the caller must parse.
     */
    public Observable<String> refreshTrainTicket(RequestBody requestBody){
        return HttpHelper.api.refreshTrainTicket(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
