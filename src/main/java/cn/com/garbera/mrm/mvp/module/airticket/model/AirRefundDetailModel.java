/*
 * Serves the refund detail screen. One call loads the refund detail as a BaseBean-wrapped
 * AirRefundDetailBean, and the other confirms the refund and returns an AirticketOrderCancelBean.
 * Both pass a caller-built body to HttpHelper.api and compose the RxSchedulers transformer.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirRefundDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirRefundDetailModel implements IModel {
    /**
     * 机票退票详情，国内机票与国际机票
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirRefundDetailBean>> airRefundDetail(RequestBody requestBody) {
        return HttpHelper.api.airRefundDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * 确认退票
     *
     * @param requestBody
     * @return
     */
    public Observable<AirticketOrderCancelBean> airRefundConfirm(RequestBody requestBody) {
        // The confirmation result is not wrapped in BaseBean, unlike the detail call, so the
        // caller reads the outcome straight from AirticketOrderCancelBean.
        return HttpHelper.api.airRefundConfirm(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
