/*
 * Declares the order-finished view callbacks: binding order detail data, and a finishRefresh
 * signal that takes no arguments.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;

/**
 * @desc:订单完成
 */
public interface AdmissionTicketsOrderFinishContact {

    interface View extends IView {
        void bindOrderInfoView(AdmissionTicketOrderDetailBean detailBean);
        void finishRefresh();
    }
}
