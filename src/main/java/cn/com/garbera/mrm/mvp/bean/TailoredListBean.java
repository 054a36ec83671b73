/*
 * Describes entries in a list of custom trip requests. Each ListBean holds an id, is_deal_with, a
 * travel type, departure and destination cities, departure date, trip length, party size and
 * budget. The outer DataBean has no fields and only scopes ListBean, and all values are read
 * through getters.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TailoredListBean {
    public static class DataBean {
        public static class ListBean {

            private int id;
            /**
             * is_deal_with and travel_type are int codes whose meanings are not defined in this
             * class.
             */
            private int is_deal_with;
            private int travel_type;
            private String departure_city;
            private String destination_city;
            private String departure_date;
            /**
             * Trip days, party size and budget are strings, so parse them before any arithmetic.
             */
            private String trip_days;
            private String departure_people_num;
            private String budget;

            public int getId() {
                return id;
            }

            public int getIs_deal_with() {
                return is_deal_with;
            }

            public int getTravel_type() {
                return travel_type;
            }

            public String getDeparture_city() {
                return departure_city;
            }

            public String getDestination_city() {
                return destination_city;
            }

            public String getDeparture_date() {
                return departure_date;
            }

            public String getTrip_days() {
                return trip_days;
            }

            public String getDeparture_people_num() {
                return departure_people_num;
            }

            public String getBudget() {
                return budget;
            }
        }
    }
}
