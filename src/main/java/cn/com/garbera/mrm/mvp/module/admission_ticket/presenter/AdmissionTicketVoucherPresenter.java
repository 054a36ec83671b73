/*
 * Presenter for the voucher screen. It creates an AdmissionTicketVoucherModel and, on destroy,
 * runs the base teardown and then disposes its one Disposable field. It starts no requests of its
 * own.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketVoucherContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketVoucherModel;

import io.reactivex.disposables.Disposable;

public class AdmissionTicketVoucherPresenter extends BasePresenter<AdmissionTicketVoucherModel, AdmissionTicketVoucherContract.View> {
    private Disposable disposable1;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy().
        RxUtils.dispose(disposable1);
    }

    @Override
    protected AdmissionTicketVoucherModel setModel() {
        // Each presenter gets a new model, which is stateless.
        return new AdmissionTicketVoucherModel();
    }


    @Override
    public boolean httpError(int netErrorCode, String errorMsg, int requestCode) {
        // Returns false for every error code and request code.
        return false;
    }
}
