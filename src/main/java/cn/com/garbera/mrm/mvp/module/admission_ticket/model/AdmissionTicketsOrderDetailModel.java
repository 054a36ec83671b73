/*
 * Order detail screen requests: load the detail, cancel the order and delete the order. The detail
 * is typed as a BaseBean. Cancel and delete return the raw response string for the caller to
 * interpret.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AdmissionTicketsOrderDetailModel implements IModel {
    /**
     * Uses the same endpoint as AdmissionTicketsPayInfoModel.getOrderDetail.
     */
    public Observable<BaseBean<AdmissionTicketOrderDetailBean>> getAdmissionTicketDetail(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketOrderDetail(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Uses the same cancel endpoint as AdmissionTicketsPayInfoModel.orderCancel. The result is
     * untyped.
     */
    public Observable<String> getAdmissionTicketCancel(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketOrderCancel(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Raw string response, so the caller decides how to read success.
     */
    public Observable<String> getAdmissionTicketDelete(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketOrderDelete(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * No fields to release.
     */
    @Override
    public void onDestroy() {

    }
}
