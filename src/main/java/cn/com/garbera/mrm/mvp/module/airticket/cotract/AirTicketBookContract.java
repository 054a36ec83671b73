/*
 * Declares the view side of a booking page. Callers push header price data from AirBookPriceBean,
 * the passenger cap, total and coupon prices as Strings, a passenger adapter, error and pay-check
 * messages, and the payment hand-off. getPhone is the only method that returns a value; the caller
 * reads the entered phone from the view, while every other method pushes state into it.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirBookPriceBean;

/**
 * setAdultChildPrice takes adultPrice and childPrice as positional Strings plus two flags; swapping
 * either pair still compiles.
 */
public interface AirTicketBookContract {

    /**
     * setMaxPeople only hands over an int cap; the contract does not say whether the view or its
     * caller enforces it.
     */
    interface View extends IView{

        /**
         * 设置头部信息
         */
        public void setHeadInfo(AirBookPriceBean.DataBean dataBean);

        /**
         * 设置最大乘机人数
         */
        public void setMaxPeople(int max);

        /**
         * 设置总价
         */
        public void setTotalPrice(String money);

        /**
         * 优惠价格
         */
        public void showCouponPrice(String money);

        /**
         * 刷新乘机人列表
         */
        public void initPersonRecyclerview(RecyclerView.Adapter adapter);

        /**
         * 获取手机号
         */
        public String getPhone();

        /**
         * 显示错误
         */
        public void showErrorDialog(String msg);

        /**
         *
         * 展开收起费用明细
         */
        public void changMoneyDetailView(boolean isShow);

        /**
         * 是否展示支付视图
         *
         */
        public void showPayView(boolean isShow);

        /**
         * 支付校验失败
         */
        public void payCheckError(String message);

        /**
         * 调用订单支付返回
         */
        public void pay(String orderId,String amount,String payType);

        /**
         * 设置成人儿童价格
         */
        public void setAdultChildPrice(String adultPrice, String childPrice, boolean supportChild,
                                         boolean supportChildBuyAdult);
    }
}
