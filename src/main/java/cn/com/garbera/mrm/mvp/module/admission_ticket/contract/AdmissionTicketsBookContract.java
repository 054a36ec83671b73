/*
 * Pairs the booking-confirmation view with its presenter. The presenter loads reserve information
 * for a goods id and submits an AdmissionTicketBookRequest. The view receives the reserve data
 * through bindTicketBookInfo, the order and refund label text, and the created-order result
 * through addTicketBookResult.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookRequest;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderReserveBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaOrderCreateResultBean;

/**
 * @desc:确认预定
 */
public interface AdmissionTicketsBookContract {

    interface View extends IView {

        void bindTicketBookInfo(AdmissionTicketOrderReserveBean bean);
        void updateOrderAndRefundLabel(String orderLabel,String refundLabel);
        void addTicketBookResult(ScenicAreaOrderCreateResultBean resultBean);
    }

    interface Present extends IPresenter<View> {
        void getTicketBookInfo(String goodId);
        void addTicketBook(AdmissionTicketBookRequest request);
    }
}
