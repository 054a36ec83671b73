/*
 * Read-only paged list: DataBean carries page_index, total_page and a list of ListBean products.
 * Each product has ids, a line number, an image, a name, a price, a type name, a destination city
 * and tags. A caller can compare page_index with total_page to decide whether another page exists;
 * nothing here keeps page_index within total_page.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DestinationListBean {

    public static class DataBean {

        /**
         * Both page_index and total_page are ints that stay 0 if never set, so a caller cannot
         * tell an empty result from an unset one by these alone.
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

            private int trip_type_id;
            /**
             * product_id is an int while org_id and line_no are Strings, so matching entries
             * compares them differently.
             */
            private int product_id;
            private String org_id;
            private String line_no;
            private String product_img;
            private String product_name;
            /**
             * product_price is a String; parse it before sorting or summing.
             */
            private String product_price;
            private String product_type_name;
            private String destination_city;
            private List<String> tags;

            public int getTrip_type_id() {
                return trip_type_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getOrg_id() {
                return org_id;
            }

            public String getLine_no() {
                return line_no;
            }

            public String getProduct_img() {
                return product_img;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_price() {
                return product_price;
            }

            public String getProduct_type_name() {
                return product_type_name;
            }

            public String getDestination_city() {
                return destination_city;
            }

            public List<String> getTags() {
                return tags;
            }
        }
    }
}
