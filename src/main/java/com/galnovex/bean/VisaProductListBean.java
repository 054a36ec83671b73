/*
 * Holds a visa product list result as plain mutable data in three levels. The top object has a
 * flag, a message and a DataBean. The DataBean holds total count, total pages, a list of
 * ReturnedDataBean rows and a list of place strings, and each row holds one product's fields. No
 * method computes anything: every getter returns its field as stored and every setter replaces it,
 * so values stay null until set. All counts, prices and ratios are text, so any arithmetic needs
 * parsing by the caller first.
 */
package com.galnovex.bean;

import java.util.List;

/**
 * Top level of the result; data may be null when only flag and msg were set, so callers of
 * getData() must check it before going deeper.
 */
public class VisaProductListBean {

    private String flag;
    private String msg;
    private DataBean data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a VisaProductListBean instance; it carries
     * one page of rows plus the paging totals.
     */
    public static class DataBean {

        /**
         * Totals are kept as String; Integer.parseInt throws NumberFormatException on null or
         * non-digit text, for example "" or "12 " with a trailing space.
         */
        private String totalCount;
        private String totalPages;
        /**
         * getReturnedData hands back this same list object, not a copy, so a caller that changes
         * it changes what every other reader of this DataBean sees.
         */
        private List<ReturnedDataBean> returnedData;
        private List<String> visaPlaceList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<ReturnedDataBean> getReturnedData() {
            return returnedData;
        }

        public void setReturnedData(List<ReturnedDataBean> returnedData) {
            this.returnedData = returnedData;
        }

        public List<String> getVisaPlaceList() {
            return visaPlaceList;
        }

        public void setVisaPlaceList(List<String> visaPlaceList) {
            this.visaPlaceList = visaPlaceList;
        }

        /**
         * One product row. Its field names keep underscores, so the accessors are getVisa_id,
         * getAdult_out_price and so on, and any code that matches by property name must use those
         * exact forms.
         */
        public static class ReturnedDataBean {

            private String flag;
            private String visa_id;
            private String visa_name;
            private String visa_number;
            private String wait_time;
            private String check_time;
            /**
             * Price as text; compare it only after parsing, since string order puts "999" after
             * "1299".
             */
            private String adult_out_price;
            private String image_url;
            private String online_status;
            private String coupon;
            private String visa_place;
            /**
             * Ratio is also text, with no range or format enforced here.
             */
            private String success_ratio;
            private String visa_type;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getVisa_id() {
                return visa_id;
            }

            public void setVisa_id(String visa_id) {
                this.visa_id = visa_id;
            }

            public String getVisa_name() {
                return visa_name;
            }

            public void setVisa_name(String visa_name) {
                this.visa_name = visa_name;
            }

            public String getVisa_number() {
                return visa_number;
            }

            public void setVisa_number(String visa_number) {
                this.visa_number = visa_number;
            }

            public String getWait_time() {
                return wait_time;
            }

            public void setWait_time(String wait_time) {
                this.wait_time = wait_time;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getAdult_out_price() {
                return adult_out_price;
            }

            public void setAdult_out_price(String adult_out_price) {
                this.adult_out_price = adult_out_price;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getOnline_status() {
                return online_status;
            }

            public void setOnline_status(String online_status) {
                this.online_status = online_status;
            }

            public String getCoupon() {
                return coupon;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }

            public String getVisa_place() {
                return visa_place;
            }

            public void setVisa_place(String visa_place) {
                this.visa_place = visa_place;
            }

            public String getSuccess_ratio() {
                return success_ratio;
            }

            public void setSuccess_ratio(String success_ratio) {
                this.success_ratio = success_ratio;
            }

            public String getVisa_type() {
                return visa_type;
            }

            public void setVisa_type(String visa_type) {
                this.visa_type = visa_type;
            }
        }
    }
}
