/*
 * Builds the request for creating a hotel order. The caller fills a DataBean through setters,
 * attaches a ContactBean, then passes the DataBean to setData. Most DataBean fields have no
 * getter, so their values are read back only by code that reaches the private fields. Both levels
 * are Serializable, so the filled request can be passed along as one object.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店下单请求体
 */
public class HotelCreateOrderInfo implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private ContactBean contact;
        /**
         * Ids, order_source and total are ints that default to 0, so a setter that is never called
         * sends 0 rather than no value. room_num, coupon_code and the dates are strings and stay
         * null instead.
         */
        private int order_source;
        private String room_num;
        private String coupon_code;
        private int hotel_id;
        private int room_id;
        private int package_id;
        private int total;
        /**
         * The setter stores the caller's list reference itself, so later changes to that list by
         * the caller show up in this request.
         */
        private List<String> tourist_list;
        private String check_in_date;
        private String check_out_date;
        private String remark;

        public ContactBean getContact() {
            return contact;
        }

        public void setContact(ContactBean contact) {
            this.contact = contact;
        }

        public void setOrder_source(int order_source) {
            this.order_source = order_source;
        }

        public void setRoom_num(String room_num) {
            this.room_num = room_num;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setHotel_id(int hotel_id) {
            this.hotel_id = hotel_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTourist_list(List<String> tourist_list) {
            this.tourist_list = tourist_list;
        }

        public void setCheck_in_date(String check_in_date) {
            this.check_in_date = check_in_date;
        }

        public void setCheck_out_date(String check_out_date) {
            this.check_out_date = check_out_date;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * name can be read back through getName, while mobile has only a setter.
         */
        public static class ContactBean implements Serializable {
            private String name;
            private String mobile;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
