/*
 * Holds the order number and confirmation state returned after a group tour order is placed.
 */
package com.galnovex.bean;

/**
 * 跟团游下单结果
 */
public class CreateTourOrderBean {

    /**
     * confirm_status 为 "1" 时已确认
     */
    public static class DataBean {

        private String order_no;
        /**
         * This is compared as text, so only the string "1" means confirmed.
         */
        private String confirm_status;

        public String getOrder_no() {
            return order_no;
        }

        public String getConfirm_status() {
            return confirm_status;
        }
    }
}
