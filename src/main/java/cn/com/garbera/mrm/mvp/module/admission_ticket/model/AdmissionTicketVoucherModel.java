/*
 * Fetches the ticket voucher list through the shared api, applying the RxSchedulers transformer
 * before any presenter subscribes. The class holds no state.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketVoucherBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class AdmissionTicketVoucherModel implements IModel {
    /**
     * The response is a BaseBean wrapping a list, one bean per voucher. The body is forwarded as
     * given.
     */
    public Observable<BaseBean<List<AdmissionTicketVoucherBean>>> getAdmissionTicketVoucher(RequestBody newSign) {
        return HttpHelper.api.getAdmissionTicketVoucher(newSign)
                .compose(RxSchedulers.applySchedulers());
    }
    /**
     * No fields, so nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
