/*
 * Fetches a train's timeline with one HttpHelper.api call, passing the caller's RequestBody and
 * applying RxSchedulers.applySchedulers(); no state is kept.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.TrainTimeLineBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TrainTimeLineModel implements IModel {

    /**
     * The result is TrainTimeLineBean itself, not wrapped in BaseBean.
     */
    public Observable<TrainTimeLineBean> getTrainTimeLine(RequestBody requestBody){
        return HttpHelper.api.getTrainTimeLine(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
