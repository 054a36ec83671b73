/*
 * Supports filing a domestic refund through three requests to HttpHelper.api: a refund search
 * returning AirRefundSearchBean, a multipart picture upload, and the refund application returning
 * AirRefundBean. Nothing is kept between calls, so the caller carries any data from one step into
 * the next request body.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirRefundBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AirRefundApplyInlandModel implements IModel {
    /**
     * 搜索国内机票退票
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirRefundSearchBean>> airRefundSearchInland(RequestBody requestBody) {
        return HttpHelper.api.airRefundSearchInland(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 图片上传（单张或多张）
     **/
    public Observable<UploadFarmRefundBean> uploadPic(List<MultipartBody.Part> parts) {
        // Identical to AirRefundApplyAbroadModel.uploadPic; both post the given parts through
        // uploadFlightPic and return an UploadFarmRefundBean.
        return HttpHelper.api.uploadFlightPic(parts)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 机票国内退票申请
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirRefundBean>> airRefundApplyInland(RequestBody requestBody) {
        // The application result uses AirRefundBean, the same type as the international
        // application.
        return HttpHelper.api.airRefundApplyInland(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
