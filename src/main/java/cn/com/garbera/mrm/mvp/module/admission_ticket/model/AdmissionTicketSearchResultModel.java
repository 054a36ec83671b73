/*
 * Wraps the two requests behind the ticket search results screen, the spot search and its
 * aggregations. Each takes a request body built by the caller and returns the api Observable
 * composed with the shared RxSchedulers transformer. The class keeps no state, so onDestroy has
 * nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsAggregationsBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AdmissionTicketSearchResultModel implements IModel {

    /**
     * Passes the body through unchanged and returns the matching spots wrapped in BaseBean.
     */
    public Observable<BaseBean<AdmissionTicketsAllSpotsBean>> getAdmissionTicketSearch(RequestBody requestBody) {
        return HttpHelper.api.getAdmissionTicketSearch(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Independent of getAdmissionTicketSearch and shares no state with it, so the two can be
     * subscribed in either order or together.
     */
    public Observable<BaseBean<AdmissionTicketsAllSpotsAggregationsBean>> getAdmissionTicketAggregations(RequestBody requestBody) {
        return HttpHelper.api.getAdmissionTicketAggregations(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
