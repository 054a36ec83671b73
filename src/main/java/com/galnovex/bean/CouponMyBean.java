/*
 * Holds one entry of the user's own coupon list inside DataBean as read-only strings. No setter or
 * constructor assigns these fields, so each getter returns null unless the object is filled by
 * reflection.
 */
package com.galnovex.bean;

/**
 * 我的优惠券
 */
public class CouponMyBean {

    public static class DataBean {

        /**
         * classs：1 满减券，2 代金券，3 万能券
         */
        public static class ObjlistBean {

            /**
             * This is kept as a String, so the codes 1, 2 and 3 arrive as "1", "2" and "3" and
             * must be compared as text.
             */
            private String classs;
            private String title;
            private String price;
            private String limitPrice;
            private String date;
            private String useMsg;

            public String getClasss() {
                return classs;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getLimitPrice() {
                return limitPrice;
            }

            public String getDate() {
                return date;
            }

            public String getUseMsg() {
                return useMsg;
            }
        }
    }
}
