/*
 * Hotel order detail callbacks. The presenter fills order data from two bean types, sets the order
 * state text and views, a last pay time as a long, an OrderDetailOutBreakBean update, and cancel
 * or pay-success views. pay hands the order id, amount and pay type to the view, and getTotalPrice
 * reads the shown total back.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;

public interface HotelOrderDetailContract {
    interface View extends IView{
        void setViewData(OrderDetailBean orderDetail);

        void setCancleView();

        void pay(String orderId, String amount, String payType, HotelOrderDetailBean.DataBean orderDetailBean);

        void setPaySuccessView();

        void setPayView(int type);

        void setOrderStateView(int stateType, int visibleType, int state,int cancleOrderCount,int orderElicitation);

        void updateOrderDetailOutBreak(OrderDetailOutBreakBean orderDetailOutBreakBean);

        void stopLoadStatus();
        void setPayTime(long last_pay_time);

        void showAlertDialog(int type);

        String getTotalPrice();

        void setViewNewData(HotelOrderDetailBean.DataBean data);

        void setOrderStateTv(String orderStateTv);

    }
}
