/*
 * Declares the view callbacks of an order detail screen in an MVP layout. Through them a presenter
 * pushes order detail, after-sale and outbreak data, and asks the screen to open the change
 * payment or change ticket page.
 */
package cn.com.garbera.mrm.mvp.module.train.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.ChangeTicketBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;

public interface OrderDetailsNewContract {
    interface View extends IView {
        // 获取订单详情
        void setDetailsInfo(TrainOrderDetailBean detailInfo);

        /**
         * Carries no data, unlike setDetailsInfo, which passes the detail bean.
         */
        void updateOrderDetail();

        void setCurDownTime(long downTime);

        void goChangePayPage(TrainModifyListenerBean modifyListenerBean);

        void goChangeTicketPage(TrainModifiedSendBean trainModifiedSendBean, ChangeTicketBean.DataBean dataBean);

        void setOrderAfterSale(OrderAfterSaleBean orderAfterSaleBean);

        void updateOrderDetailOutBreak(OrderDetailOutBreakBean orderDetailOutBreakBean);
    }
}
