/*
 * Loads the refund information for an order and submits a refund request for it. initData fetches
 * the refund info by order id and binds it. If that fails, a dialog shows the server message and
 * any button closes the screen. beginSubmitRefund sends the chosen reason, description and amount.
 * On success it closes the screen; on failure it keeps the screen open and passes the message to
 * the view.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionRefundInfoBean;
import cn.com.garbera.mrm.mvp.bean.TicketRefundCeateInfo;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsRefundContact;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsRefundModel;

import com.google.gson.JsonObject;
import com.galnovex.ykly.view.YmatouDialog;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class AdmissionTicketsRefundPresenter extends BasePresenter<AdmissionTicketsRefundModel, AdmissionTicketsRefundContact.View> {

    @Override
    protected AdmissionTicketsRefundModel setModel() {
        return new AdmissionTicketsRefundModel();
    }

    @Override
    public boolean httpError(int code, String message, int requestCode) {
        return false;
    }

    public void initData(String orderId) {
        // The request body is a one-field JSON object holding order_id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", orderId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        getModel().getAdmissionTicketOrderRefundInfo(requestBody).subscribe(new BaseBeanSubscriber<AdmissionRefundInfoBean>() {
            @Override
            protected void onSuccess(AdmissionRefundInfoBean data) {
                mView.bindRefundInfoView(data);
            }

            @Override
            protected void onFail(int code, String msg, AdmissionRefundInfoBean bean) {
                new YmatouDialog(getContext()).setTitle(msg).setDialogStyle(1)
                        .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                            // Every click type closes the screen, so the user cannot stay on the
                            // page after a failed load.
                            @Override
                            public void onClick(View view, YmatouDialog.ClickType clickType) {
                                mView.finishActivity();
                            }
                        }).show();
            }
        }.setShowLoading(true, mView).setPresenter(this).setLoadingStyle(1));
    }

    public void beginSubmitRefund(String orderId, String desc, String money, AdmissionRefundInfoBean.RefundReasonBean refundReasonBean) {
        // A reason is required: without one, the user is prompted and no request is made. desc and
        // money are sent exactly as given.
        if (refundReasonBean == null) {
            ToastUtils.ToastCenter("请选择1项退款原因");
            return;
        }
        TicketRefundCeateInfo ticketRefundCeateInfo = new TicketRefundCeateInfo();
        ticketRefundCeateInfo.setOrder_id(orderId);
        // Only the reason's name_desc text is sent, not the whole reason object.
        ticketRefundCeateInfo.setReason(refundReasonBean.getName_desc());
        ticketRefundCeateInfo.setDesc(desc);
        ticketRefundCeateInfo.setRefund_amound(money);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(ticketRefundCeateInfo);
        // Any earlier submission still in flight is disposed, so only the latest submission's
        // result reaches the view.
        RxUtils.dispose(refundDisposable);
        refundDisposable = getModel().getAdmissionTicketRefund(requestBody).subscribeWith(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object object) {
                ToastUtils.ToastCenter("提交成功");
                mView.finishActivity();
            }

            @Override
            protected void onFail(int code, String msg, Object object) {
                // On failure the screen stays open, so the user can change the form and submit
                // again.
                mView.toast(msg);
            }
        }.setShowLoading(true, mView));
    }

    private Disposable refundDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending refund submission after the base cleanup.
        RxUtils.dispose(refundDisposable);
    }
}
