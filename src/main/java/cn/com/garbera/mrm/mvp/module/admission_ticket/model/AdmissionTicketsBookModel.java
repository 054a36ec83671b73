/*
 * Backs the booking flow with three calls: reserve info, withdrawal rule text and order creation.
 * Each one is composed with the RxSchedulers transformer. Building request bodies, subscribing and
 * disposing are all left to the presenter.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderReserveBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaOrderCreateResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AdmissionTicketsBookModel implements IModel {

    /**
     * The presenter sends a body of just {"goods_id": ...} here and keeps the successful result
     * for later reloads.
     */
    public Observable<BaseBean<AdmissionTicketOrderReserveBean>> getTicketBookInfo(RequestBody requestBody) {
        return HttpHelper.api.getTicketOrderReserve(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns the raw response string, not a BaseBean. The presenter subscribes to it with a
     * subscriber typed for AdmissionTicketRuleBean.
     */
    public Observable<String> getWithdrawalRuleInfo(RequestBody requestBody) {
        return HttpHelper.api.getAdmissionTicketWithDrawalRuleInfo(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Creates the order from the serialized booking request. The result arrives as
     * ScenicAreaOrderCreateResultBean inside BaseBean.
     */
    public Observable<BaseBean<ScenicAreaOrderCreateResultBean>> addTicketBook(RequestBody requestBody) {
        return HttpHelper.api.admissionTicketCreateOrder(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public void onDestroy() {

    }
}
