/*
 * Loads the order detail for the submit-success page through the same endpoint as
 * TravelOrderDetailModel.getLineOrderDetail, returning the raw String response with the shared
 * scheduler transformer applied.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 跟团游提交订单成功界面
 */

public class TravelSubmitSuccessModel implements IModel {
    public Observable<String> getLineOrderDetail(RequestBody body) {
        return HttpHelper.api.getLineOrderDetail(body).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
