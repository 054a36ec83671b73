/*
 * Holds the departure-city price calendar for a tour product: a DataBean with the city id and name
 * and a list of DateListBean dates, each with its own price and package id. All fields are read
 * through getters only.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 线路产品出发城市的价格日历
 */
public class ProductPriceDateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String city_id;
        private String city_name;
        private List<DateListBean> date_list;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<DateListBean> getDate_list() {
            return date_list;
        }

        /**
         * Only this innermost class implements Serializable, so a single date entry can go through
         * Java serialization while the outer beans cannot. Its serial version id is computed from
         * the class shape, so adding or removing fields changes it.
         */
        public static class DateListBean implements Serializable {
            private String year;
            private String month;
            private String day;
            private String date;
            private String price;
            private String package_id;

            public String getYear() {
                return year;
            }

            public String getMonth() {
                return month;
            }

            public String getDay() {
                return day;
            }

            public String getDate() {
                return date;
            }

            public String getPrice() {
                return price;
            }

            public String getPackage_id() {
                return package_id;
            }
        }
    }
}
