/*
 * Declares the view side of an order detail page built on AirTicketOrderDetailGJBean. It covers
 * showing the detail, a countdown, pay check errors, a payment hand-off with order id, amount and
 * pay type, the cancel result, after-sale info and a special-notice bean.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.OrderAfterSaleBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;

/**
 * This is a class rather than an interface, so it can be instantiated even though its only member
 * is View. View is marked public because a nested interface in a class without a modifier would
 * only have package access.
 */
public class AirOrderDetailGJContract {

    public interface View extends IView {

        /**
         * 显示订单详情
         */
        public void setDetailBean(AirTicketOrderDetailGJBean bean);

        /**
         * 显示倒计时
         */
        public void setCurDownTime(long time);

        /**
         * 支付校验失败
         */
        public void payCheckError(String message);

        /**
         * 调用订单支付返回
         */
        public void pay(String orderId,String amount,String payType);

        /**
         * 取消订单
         */
        public void cancelResult(AirticketOrderCancelBean.DataBean result);

        /**
         * 更新订单详情
         */
        public void updateOrderDetail(boolean showLoading);

        /**
         * 设置售后信息
         */
        public void setOrderAfterSale(OrderAfterSaleBean bean);

        /**
         * 设置特殊提示
         */
        public void updateOrderDetailOutBreak(OrderDetailOutBreakBean bean);
    }

}
