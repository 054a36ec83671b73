/*
 * Callbacks for a refund detail screen: the presenter delivers the refund detail bean and,
 * separately, an OrderDetailOutBreakBean update for the same view.
 */
package cn.com.garbera.mrm.mvp.module.order.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.DestinationRefundDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;

public interface DestinationRefundDetailContract {
    interface View extends IView {

        void setData(DestinationRefundDetailInfoBean bean);

        void updateOrderDetailOutBreak(OrderDetailOutBreakBean mOutBreakBean);
    }
}
