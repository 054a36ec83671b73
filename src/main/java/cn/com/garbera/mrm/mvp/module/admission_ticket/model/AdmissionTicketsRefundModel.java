/*
 * Refund screen requests: submit a refund and load the refund info to show beforehand. Both are
 * composed with RxSchedulers, and the class keeps no state.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionRefundInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AdmissionTicketsRefundModel implements IModel {
    /**
     * Returns the raw response string rather than a BaseBean, so the caller parses it.
     */
    public Observable<String> getAdmissionTicketRefund(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketOrderRefund(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Typed result, unlike the submit call above.
     */
    public Observable<BaseBean<AdmissionRefundInfoBean>> getAdmissionTicketOrderRefundInfo(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketOrderRefundInfo(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
