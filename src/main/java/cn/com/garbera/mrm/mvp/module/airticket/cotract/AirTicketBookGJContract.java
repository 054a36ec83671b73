/*
 * Declares the view side of a booking page. Callers push header data from
 * AirticketBookGJPriceBean, the passenger cap, prices as Strings, a passenger adapter, error and
 * pay-check messages, and the payment hand-off. getPhone and getEmail are the two methods the
 * caller uses to read entered values back from the view.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirticketBookGJPriceBean;

public interface AirTicketBookGJContract {

    /**
     * The total setter is spelled seteTotalPrice here, unlike setTotalPrice in
     * AirTicketBookContract, so implementers must use this exact name.
     */
    interface View extends IView{

        /**
         * 设置头部信息
         */
        public void setHeadInfo(AirticketBookGJPriceBean.DataBean dataBean);

        /**
         * 设置最大乘机人数
         */
        public void setMaxPeople(int max);


        /**
         * 设置总价
         */
        public void seteTotalPrice(String money);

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
         * 获取邮箱
         */
        public String getEmail();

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
         *
         * 是否展示支付视图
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
