/*
 * Callbacks for the travel order detail screen. They deliver the order data, move on after a
 * successful payment, open the payment dialog, and refresh the outbreak-related order info.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;

public interface TravelOrderDetailContract {

    public interface View extends IView {
        void setInfo(LineOrderDetailNewBean data);

        void goPaySuccess();

        void showPaymentDialog();

        void updateOrderDetailOutBreak(OrderDetailOutBreakBean orderDetailOutBreakBean);
    }
}
