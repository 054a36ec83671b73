/*
 * Describes one claimable or claimed coupon inside DataBean, with read-only fields for type,
 * amounts, expiry, claim state and category names. Nothing here assigns them, so unset numbers
 * read as 0 and unset strings as null.
 */
package com.galnovex.bean;

/**
 * 可领取/已领取的优惠券
 */
public class CouponSourceBean {

    public static class DataBean {

        /**
         * classs：1 满减券，2 代金券，3 万能券；m_used：0 未领取，1 已领取
         */
        public static class ListBean {

            /**
             * Unlike CouponMyBean's string code, this is an int, so a missing value reads as 0,
             * which is none of the listed kinds.
             */
            private int classs;
            private String title;
            private String price;
            private String limit;
            private long endTime;
            /**
             * This defaults to 0, meaning not claimed, when the field is absent.
             */
            private int m_used;
            private String bigCategoryNames;
            private String accumulate;

            public int getClasss() {
                return classs;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getLimit() {
                return limit;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getM_used() {
                return m_used;
            }

            public String getBigCategoryNames() {
                return bigCategoryNames;
            }

            public String getAccumulate() {
                return accumulate;
            }
        }
    }
}
