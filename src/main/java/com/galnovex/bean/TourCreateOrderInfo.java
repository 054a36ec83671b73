/*
 * Request body for creating a group tour order. The caller builds a DataBean with trip, quote,
 * contact and coupon details plus a list of TouristListBean travellers, then wraps it with
 * setData. Every class here implements Serializable, so the whole graph can be serialized, but the
 * List implementation passed in must itself be serializable or serialization throws
 * NotSerializableException. Only setters exist, so nothing in this file reads the values back.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 跟团游下单请求
 */
public class TourCreateOrderInfo implements Serializable {

    /**
     * This stays null until setData is called.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String line_no;
        /**
         * Unset int fields such as trip_id default to 0, which cannot be told apart from a real 0.
         */
        private int trip_id;
        private String quote_no;
        /**
         * This is an int flag, left at 0 unless set.
         */
        private int is_room_diff;
        private String contacts_real_name;
        private String contacts_mobile;
        private String remark;
        private int order_source;
        private String coupon_code;
        /**
         * setTourist_list stores the caller's list as passed, so later changes to that list show
         * up here.
         */
        private List<TouristListBean> tourist_list;

        public void setLine_no(String line_no) {
            this.line_no = line_no;
        }

        public void setTrip_id(int trip_id) {
            this.trip_id = trip_id;
        }

        public void setQuote_no(String quote_no) {
            this.quote_no = quote_no;
        }

        public void setIs_room_diff(int is_room_diff) {
            this.is_room_diff = is_room_diff;
        }

        public void setContacts_real_name(String contacts_real_name) {
            this.contacts_real_name = contacts_real_name;
        }

        public void setContacts_mobile(String contacts_mobile) {
            this.contacts_mobile = contacts_mobile;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setOrder_source(int order_source) {
            this.order_source = order_source;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setTourist_list(List<TouristListBean> tourist_list) {
            this.tourist_list = tourist_list;
        }

        /**
         * 一位出游人；gender：1 男，2 女，3 其他
         */
        public static class TouristListBean implements Serializable {

            /**
             * packages_id and item_id are ints and stay 0 if never set.
             */
            private int packages_id;
            private String username;
            /**
             * This is kept as a String, so the codes from the comment above go in as "1", "2" or
             * "3".
             */
            private String gender;
            private String birthday;
            private String identity_type;
            private String identity_no;
            private String issue_place;
            private String nationality;
            private String mobile;
            private int item_id;

            public void setPackages_id(int packages_id) {
                this.packages_id = packages_id;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setIdentity_type(String identity_type) {
                this.identity_type = identity_type;
            }

            public void setIdentity_no(String identity_no) {
                this.identity_no = identity_no;
            }

            public void setIssue_place(String issue_place) {
                this.issue_place = issue_place;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }
        }
    }
}
