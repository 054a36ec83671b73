/*
 * Declares the order-detail view callbacks: one binds an AdmissionTicketOrderDetailBean to the
 * screen, and one passes in a RecyclerView adapter for the view to install.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;

/**
 * @desc:订单详情
 */
public interface AdmissionTicketsOrderDetailContact {

    interface View extends IView {
        void bindView(AdmissionTicketOrderDetailBean detailBean);
        void initRecyclerview(RecyclerView.Adapter adapter);
    }
}
