/*
 * Fetches one admission ticket order's detail for the order-finished screen and binds it to the
 * view. The view's refresh is ended whether the request succeeds or fails. The presenter reuses
 * the order detail model and keeps no Disposable, so repeated calls are not cancelled against each
 * other.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.GetOrderDetailCommonInfo;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsOrderFinishContact;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsOrderDetailModel;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class AdmissionTicketsOrderFinishPresenter extends BasePresenter<AdmissionTicketsOrderDetailModel,AdmissionTicketsOrderFinishContact.View> {
    @Override
    protected AdmissionTicketsOrderDetailModel setModel() {
        return new AdmissionTicketsOrderDetailModel();
    }

    @Override
    public boolean httpError(int code, String message, int requestCode) {
        return false;
    }
    AdmissionTicketOrderDetailBean admissionTicketOrderDetailBean;
    public void getOrderDetail(String orderID){
        GetOrderDetailCommonInfo getOrderDetailCommonInfo = new GetOrderDetailCommonInfo();
        getOrderDetailCommonInfo.setOrder_id(orderID);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(getOrderDetailCommonInfo);
        getModel().getAdmissionTicketDetail(requestBody).subscribe(new BaseBeanSubscriber<AdmissionTicketOrderDetailBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            protected void onSuccess(AdmissionTicketOrderDetailBean data) {
                // The result is stored even when null. The refresh ends before the null check, so
                // it stops either way, and a null result leaves previously bound data on screen.
                admissionTicketOrderDetailBean = data;
                mView.finishRefresh();
                if (data!=null){
                    mView.bindOrderInfoView(data);
                }
            }

            @Override
            protected void onFail(int code, String msg, AdmissionTicketOrderDetailBean bean) {
                // On failure, the refresh is also ended before the message is shown.
                mView.finishRefresh();
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true, mView).setLoadingStyle(admissionTicketOrderDetailBean));
    }
}
