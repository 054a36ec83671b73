/*
 * Supports filing an international refund. It searches the refundable ticket as an
 * AirRefundSearchAbroadBean, uploads pictures as multipart parts, and submits the refund
 * application for an AirRefundBean. The model holds no state between these calls, so whatever one
 * result must feed into a later request has to be carried by the caller.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirRefundBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchAbroadBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AirRefundApplyAbroadModel implements IModel {
    /**
     * 搜索国际机票退票
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirRefundSearchAbroadBean>> airRefundSearchAbroad(RequestBody requestBody) {
        return HttpHelper.api.airRefundSearchAbroad(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 图片上传（单张或多张）
     **/
    public Observable<UploadFarmRefundBean> uploadPic(List<MultipartBody.Part> parts) {
        // The list of parts goes to uploadFlightPic as is, so one part or several fit this
        // signature. AirRefundApplyInlandModel.uploadPic makes the same call.
        return HttpHelper.api.uploadFlightPic(parts)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 机票国际退票申请
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirRefundBean>> airRefundApplyAbroad(RequestBody requestBody) {
        // The application is sent as the caller built it; its result type matches the inland
        // refund application.
        return HttpHelper.api.airRefundApplyAbroad(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
