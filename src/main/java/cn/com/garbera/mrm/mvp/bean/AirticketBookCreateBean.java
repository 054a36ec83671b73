/*
 * Holds the result of creating a booking: DataBean carries order_no, order_id and amount as
 * strings, readable only through its getters.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirticketBookCreateBean {

    public static class DataBean {
        private String order_no;
        private String order_id;
        private String amount;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getAmount() {
            return amount;
        }
    }
}
