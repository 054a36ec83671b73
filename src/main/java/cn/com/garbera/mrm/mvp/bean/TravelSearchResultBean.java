/*
 * Holds a page of travel search results: the keyword, counts and page position, the trip type
 * options and the result lines. The outer class has no fields, so everything lives in DataBean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TravelSearchResultBean {
    public static class DataBean {

        /**
         * The only field with a setter, so the keyword can be set locally, for example to echo the
         * query.
         */
        private String keyWord;
        /**
         * Primitive ints that read 0 when absent. Nothing here checks that page_index stays within
         * total_page.
         */
        private int total_count;
        private int page_index;
        private int total_page;
        private List<TripTypeListBean> trip_type_list;
        private List<ListBean> list;

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getPage_index() {
            return page_index;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<TripTypeListBean> getTrip_type_list() {
            return trip_type_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A trip type option whose id is an int.
         */
        public static class TripTypeListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListBean {

            private String line_no;
            private String line_title;
            /**
             * Kept as a String, while TripTypeListBean.id is an int, so matching a line to its
             * type needs a conversion. For example, "3" must be parsed to 3.
             */
            private String trip_type_id;
            private String trip_type_name;
            private String city_name;
            private String day_tag;
            /**
             * The only numeric field here. Price and sales total stay strings and must be parsed
             * before any arithmetic.
             */
            private int hotel_star;
            private String sales_total;
            private String price;
            private String cover;
            /**
             * Tag texts shown with the line; null when absent.
             */
            private List<String> tags_list;

            public String getLine_no() {
                return line_no;
            }

            public String getLine_title() {
                return line_title;
            }

            public String getTrip_type_id() {
                return trip_type_id;
            }

            public String getTrip_type_name() {
                return trip_type_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDay_tag() {
                return day_tag;
            }

            public int getHotel_star() {
                return hotel_star;
            }

            public String getSales_total() {
                return sales_total;
            }

            public String getPrice() {
                return price;
            }

            public String getCover() {
                return cover;
            }

            public List<String> getTags_list() {
                return tags_list;
            }
        }
    }
}
