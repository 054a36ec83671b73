/*
 * Read-only model of a hotel order list response: a flag plus a DataBean whose order_list holds
 * one OrderListBean per order. Each OrderListBean exposes its fields as Strings through getters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店订单列表
 */
public class HotelOrderListBean {
    /**
     * Defaults to 0 when never assigned; the shown code gives no meaning to particular values.
     */
    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not empty, when never assigned, so check before iterating.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {
            private String order_id;
            private String hotel_name;
            /**
             * Price and dates are kept as text, so arithmetic or date comparisons need parsing
             * first, and parsing can fail on malformed values.
             */
            private String total_price;
            private String check_in_date;
            private String check_out_date;
            private String room_num;
            private String room_name;
            private String order_status;
            /** "1" 待支付 */
            private String order_status_code;

            public String getOrder_id() {
                return order_id;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getCheck_in_date() {
                return check_in_date;
            }

            public String getCheck_out_date() {
                return check_out_date;
            }

            public String getRoom_num() {
                return room_num;
            }

            public String getRoom_name() {
                return room_name;
            }

            public String getOrder_status() {
                return order_status;
            }

            /**
             * Returns a String, so test it with "1".equals(...) rather than ==, which compares
             * references.
             */
            public String getOrder_status_code() {
                return order_status_code;
            }
        }
    }
}
