/*
 * Supplies the ticket home page with three independent requests: module list, must-play list and
 * hot-play data. Each is passed straight to the api and composed with RxSchedulers. Since no state
 * is shared, the calls can be made in any order or in parallel.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHomeModuleBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsMustPlayListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AdmissionTicketsHomePageModel implements IModel {
    /**
     * Returns a list of home module beans wrapped in BaseBean.
     */
    public Observable<BaseBean<List<AdmissionTicketHomeModuleBean>>> getAdmissionTicketModule(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketModule(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns a List of must-play beans, unlike getAdmissionTicketHotPlay, which returns a single
     * bean.
     */
    public Observable<BaseBean<List<AdmissionTicketsMustPlayListBean>>> getAdmissionTicketMustPlay(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketMustPlay(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns one AdmissionTicketHotPlayListBean rather than a List.
     */
    public Observable<BaseBean<AdmissionTicketHotPlayListBean>> getAdmissionTicketHotPlay(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketHotPlay(newSign)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Stateless, so there is nothing to dispose.
     */
    @Override
    public void onDestroy() {

    }
}
