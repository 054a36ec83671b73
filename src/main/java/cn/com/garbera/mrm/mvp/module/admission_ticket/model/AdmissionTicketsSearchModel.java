/*
 * Keyword search and hot-spot suggestions for the ticket search screen. Both return raw response
 * strings composed with RxSchedulers, and the class holds no state.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AdmissionTicketsSearchModel implements IModel {
    /**
     * Untyped string result. The subscriber chooses the bean type.
     */
    public Observable<String> getAdmissionTicketKeywordSearch(RequestBody requestBody) {
        return HttpHelper.api.getAdmissionTicketKeywordSearch(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Independent of the keyword search and also returns a raw string.
     */
    public Observable<String> getAdmissionTicketSearchHotSpots(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketSearchHotSpots(newSign)
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public void onDestroy() {

    }
}
