/*
 * Pay info screen requests. They reuse the order-detail and order-cancel endpoints that
 * AdmissionTicketsOrderDetailModel also wraps, each with RxSchedulers applied. The class holds no
 * state.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AdmissionTicketsPayInfoModel implements IModel {
    /**
     * Same api call as AdmissionTicketsOrderDetailModel.getAdmissionTicketDetail.
     */
    public Observable<BaseBean<AdmissionTicketOrderDetailBean>> getOrderDetail(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketOrderDetail(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same cancel call as the order detail model, returning the raw string body.
     */
    public Observable<String> orderCancel(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketOrderCancel(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
