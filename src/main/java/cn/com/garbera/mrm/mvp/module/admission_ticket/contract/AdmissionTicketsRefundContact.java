/*
 * Declares the refund view with one callback that binds an AdmissionRefundInfoBean, the type whose
 * refund reasons the reason adapter lists.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AdmissionRefundInfoBean;

/**
 * @desc:退款
 */
public interface AdmissionTicketsRefundContact {

    interface View extends IView {
        void bindRefundInfoView(AdmissionRefundInfoBean refundInfoBean);
    }
}
