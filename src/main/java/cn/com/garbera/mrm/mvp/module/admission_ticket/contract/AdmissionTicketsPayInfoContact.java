/*
 * Declares the payment-info view callbacks for binding the view, for the cases with and without
 * order detail, and for opening a payment dialog. Further callbacks handle payment success and
 * order cancellation and install a RecyclerView adapter.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;

/**
 * @desc:支付信息
 */
public interface AdmissionTicketsPayInfoContact {

    interface View extends IView {
        void bindView();
        void notOrderDetail();
        void showOrderDetail(AdmissionTicketOrderDetailBean mBean);
        void showPaymentDialog();
        void goPaySuccess();
        void orderCancelSuccess();
        void initRecyclerview(RecyclerView.Adapter adapter);
    }
}
