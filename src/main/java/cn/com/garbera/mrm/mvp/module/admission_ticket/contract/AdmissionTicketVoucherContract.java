/*
 * Declares an empty view interface for the electronic voucher screen, adding nothing to IView.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * @desc:电子凭证
 */
public interface AdmissionTicketVoucherContract {

    interface View extends IView {

    }
}
