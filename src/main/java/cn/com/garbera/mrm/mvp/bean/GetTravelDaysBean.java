/*
 * Describes a travel-days section as three levels. DataBean gives a title, a subtitle and a list
 * of tabs; each tab has a name and a list of lines; each line carries its number, title, trip
 * type, hotel star, day tag, tags, sales total, city, price and image. A caller walks getTab, then
 * getList, then each ListBean, and any level may be null. The outermost class declares no fields.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class GetTravelDaysBean {

    public static class DataBean {

        private String title;
        private String subtitle;
        private List<TabBean> tab;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public static class TabBean {

            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String line_no;
                private String line_title;
                private String trip_type_name;
                /**
                 * hotel_star is the only int on a line and defaults to 0; sales_total and price
                 * are strings and need parsing for any arithmetic.
                 */
                private int hotel_star;
                private String day_tag;
                /**
                 * tags is returned as held, not copied, so a change by the caller changes the
                 * line, and an absent list reads as null.
                 */
                private List<String> tags;
                private String sales_total;
                private String city_name;
                private String price;
                private String img;

                public String getLine_no() {
                    return line_no;
                }

                public String getLine_title() {
                    return line_title;
                }

                public String getTrip_type_name() {
                    return trip_type_name;
                }

                public int getHotel_star() {
                    return hotel_star;
                }

                public String getDay_tag() {
                    return day_tag;
                }

                public List<String> getTags() {
                    return tags;
                }

                public String getSales_total() {
                    return sales_total;
                }

                public String getCity_name() {
                    return city_name;
                }

                public String getPrice() {
                    return price;
                }

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
