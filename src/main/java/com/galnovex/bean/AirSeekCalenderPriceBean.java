/*
 * Read-only lowest price for each departure date; price is an int, so no fractional amount is
 * carried.
 */
package com.galnovex.bean;

/**
 * 机票日历低价
 */
public class AirSeekCalenderPriceBean {

    /**
     * depart_date 为 yyyy-MM-dd，price 为 0 时不显示
     */
    public static class DataBean {

        private String depart_date;
        private int price;

        public String getDepart_date() {
            return depart_date;
        }

        public int getPrice() {
            return price;
        }
    }
}
