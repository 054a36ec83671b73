/*
 * Wraps the refund flow's network calls: a picture upload, the refund apply and the reason list.
 * Each call goes through HttpHelper.api and is composed with RxSchedulers.applySchedulers(). The
 * upload is the only call typed as a bean; the other two return raw strings for the caller to
 * parse.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model 作用：加载任务获取数据，如果是 MVC 模式，Model 同时充当数据载体 Bean 对象，既做了业务处理，也做了数据实体。
 * 而 MVP 模式中，将实体 Bean 的操作抽出来，新建 Presenter 单独负责
 *
 */

public class ApplyMoneyModel implements IModel {

    /**
     * The parts are sent through the uploadFlightPic endpoint. The result comes back typed as
     * UploadFarmRefundBean rather than as a string.
     */
    public Observable<UploadFarmRefundBean> uploadPic(List<MultipartBody.Part> parts) {
        return HttpHelper.api.uploadFlightPic(parts)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> refundApply(RequestBody body){
        return HttpHelper.api.refundApply(body)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> getReasonList(RequestBody body){
        return HttpHelper.api.desReasonList(body)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The model holds no state, so this method is empty.
     */
    @Override
    public void onDestroy() {

    }

}
