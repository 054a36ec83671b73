/*
 * Carries the header data for a tour product detail page: ids and titles, category, hotel star,
 * audit status, quote, sales total, trip length, image and tag lists, share data and the departure
 * cities with their lowest prices. Server fields are read through getters only. articleType and
 * each city's id and name are the only values this file lets callers change.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 线路产品详情顶部信息
 */
public class ProductTopBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String product_id;
        private String line_no;
        private String line_title;
        private String line_subtitle;
        /**
         * class_id_1 is an int here but a String in the group top bean, so values passed between
         * the two need conversion.
         */
        private int class_id_1;
        private int hotel_star;
        /** 4 已下架 */
        private int audit_status;
        private String quote;
        private String sales_total;
        private String trip_day;
        private String base_url;
        private List<String> img;
        private List<String> tag;
        private String share;
        private String share_mini_url;
        /**
         * getCityList returns the stored list itself, so edits through it change this bean.
         */
        private List<CityListBean> cityList;
        /** 客户端填写 */
        private String articleType;

        public String getProduct_id() {
            return product_id;
        }

        public String getLine_no() {
            return line_no;
        }

        public String getLine_title() {
            return line_title;
        }

        public String getLine_subtitle() {
            return line_subtitle;
        }

        public int getClass_id_1() {
            return class_id_1;
        }

        public int getHotel_star() {
            return hotel_star;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public String getQuote() {
            return quote;
        }

        public String getSales_total() {
            return sales_total;
        }

        public String getTrip_day() {
            return trip_day;
        }

        public String getBase_url() {
            return base_url;
        }

        public List<String> getImg() {
            return img;
        }

        public List<String> getTag() {
            return tag;
        }

        public String getShare() {
            return share;
        }

        public String getShare_mini_url() {
            return share_mini_url;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public String getArticleType() {
            return articleType;
        }

        /**
         * Accepts any string, including null, with no check.
         */
        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        /**
         * One departure city with its lowest price; min_price is a string, so comparing cities by
         * price needs parsing.
         */
        public static class CityListBean {
            private String city_id;
            private String city_name;
            private String min_price;

            public String getCity_id() {
                return city_id;
            }

            /**
             * Id and name are set independently, so a caller updating one must update the other to
             * keep them matching.
             */
            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getMin_price() {
                return min_price;
            }
        }
    }
}
