/*
 * Offers seven network calls for one train order, each handing a caller-built RequestBody straight
 * to the matching HttpHelper.api method and passing the result through the shared
 * RxSchedulers.applySchedulers() transformer. The class keeps no fields, so the calls can be made
 * in any order and onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.SimpleResponseBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class OrderDetailsNewModel implements IModel {
    /**
     * Typed as TrainOrderDetailBean rather than a BaseBean wrapper, so any status check falls to
     * the caller.
     */
    public Observable<TrainOrderDetailBean> getOrderDetail2(RequestBody requestBody){
        return HttpHelper.api.getTrainOrderDetail2(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Cancel, refund and delete all return the raw response as a String that the caller must
     * parse.
     */
    public Observable<String> cancelOrder(RequestBody reqBody){
        return HttpHelper.api.cancelTrainOrder(reqBody).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> refundTicket(RequestBody reqBody){
        return HttpHelper.api.refundTrainTicket(reqBody).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> delOrder(RequestBody reqBody){
        return HttpHelper.api.delTrainOrder(reqBody).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> checkChangeTicket(RequestBody requestBody){
        return HttpHelper.api.changeTicketOne(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Yields a BaseBean around TrainModifyListenerBean, the same endpoint and type as
     * TrainSelectSeatModel.trainChangeMonitor.
     */
    public Observable<BaseBean<TrainModifyListenerBean>> trainChangeMonitor(RequestBody requestBody){
        return HttpHelper.api.trainChangeMonitor(requestBody).compose(RxSchedulers.applySchedulers());
    }

    public Observable<SimpleResponseBean> trainCancelChange(RequestBody requestBody){
        return HttpHelper.api.trainCancelChange(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
