/*
 * Carries a created order's orderNo, order_id and totalPrice as strings; unlike the similar create
 * bean, the number key is camel-case and the sum is totalPrice.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirticketBookCreateOrderBean {

    public static class DataBean {
        private String orderNo;
        private String order_id;
        private String totalPrice;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
