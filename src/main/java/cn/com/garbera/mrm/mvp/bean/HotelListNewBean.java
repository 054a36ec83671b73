/*
 * Carries one page of the home hotel or apartment list. DataBean gives the current page index, the
 * total page count and the list entries; each entry has an id, image, city, name, level and price
 * text.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 首页酒店/公寓列表
 */
public class HotelListNewBean {
    public static class DataBean {
        /**
         * Both page numbers are ints that read 0 when absent, so a missing page field looks like
         * page 0 of 0.
         */
        private int page_index;
        private int total_page;
        private List<ListBean> list;

        public int getPage_index() {
            return page_index;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * hotel_id is an int here, while HotelBean and HotelDetailItemBean keep ids as
             * strings, so passing it on may need String.valueOf.
             */
            private int hotel_id;
            private String product_img;
            private String departure_city;
            private String hotel_name;
            private String hotel_level_name;
            private String hotel_price;

            public int getHotel_id() {
                return hotel_id;
            }

            public String getProduct_img() {
                return product_img;
            }

            public String getDeparture_city() {
                return departure_city;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public String getHotel_level_name() {
                return hotel_level_name;
            }

            public String getHotel_price() {
                return hotel_price;
            }
        }
    }
}
