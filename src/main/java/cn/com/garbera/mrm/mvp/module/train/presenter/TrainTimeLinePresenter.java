/*
 * Loads the stop timeline of one train on one date. getTrainTimeLine packs the train number and
 * date into a request bean and converts it to an okhttp RequestBody. The model then sends it, and
 * the response bean goes straight to the view.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.TrainTimeLineBean;
import cn.com.garbera.mrm.mvp.bean.TrainTimeLineRequestBean;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainTimeLineContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainTimeLineModel;

import okhttp3.RequestBody;

public class TrainTimeLinePresenter extends BasePresenter<TrainTimeLineModel, TrainTimeLineContract.View> {
    @Override
    protected TrainTimeLineModel setModel() {
        return new TrainTimeLineModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMessage, int errorType) {
        return false;
    }


    public void getTrainTimeLine(String trainNo, String trainDate){
        TrainTimeLineRequestBean bean = new TrainTimeLineRequestBean();
        bean.setTrainNo(trainNo);
        bean.setTrainDate(trainDate);
        // RequestFormatUtil turns the bean into the body that the model's call expects.
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);

        // ProgressSubscriber receives the presenter and the view. Only the success callback is
        // supplied here, so nothing in this method handles failures.
        getModel().getTrainTimeLine(requestBody).subscribe(new ProgressSubscriber(this,mView, new SubscriberOnNextListener<TrainTimeLineBean>() {
            @Override
            public void onNext(TrainTimeLineBean bean) {
                mView.setTrainTimeLineData(bean);
            }
        }));
    }

}
