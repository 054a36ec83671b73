/*
 * Callbacks through which a presenter hands an order detail screen its results: the detail bean,
 * the logistics record, a message string for a payment dialog, and an OrderDetailOutBreakBean
 * update.
 */
package cn.com.garbera.mrm.mvp.module.order.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductLogisticsRecordBean;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductOrderDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;

public interface AgriculturalProductOrderDetailContract {
    interface View extends IView {

        void setData(AgriculturalProductOrderDetailInfoBean bean);

        void setLogisticsData(AgriculturalProductLogisticsRecordBean bean);

        void showPaymentDialog(String s);

        void updateOrderDetailOutBreak(OrderDetailOutBreakBean bean);
    }
}
