/*
 * Only the nested DataBean carries data: a long count of seconds left to pay, 0 when unset.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店订单支付倒计时
 */
public class HotelPayTimeBean {
    public static class DataBean {
        private long count_down_seconds;

        public long getCount_down_seconds() {
            return count_down_seconds;
        }
    }
}
