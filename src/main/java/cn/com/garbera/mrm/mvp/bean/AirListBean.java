/*
 * Holds DataBean, a read-only flight list result: a min_price string, a list of ListBean rows and
 * four AirListFilterBean lists for carriers, departure airports, arrival airports and flight
 * types. Each ListBean row holds airports, terminals, times, prices, carrier and stop values for
 * one flight. The filter entries are AirListFilterBean objects whose checked flag can be toggled
 * after loading.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirListBean {

    public static class DataBean {
        /**
         * min_price is a string of its own; the bean does not derive it from or compare it with
         * the rows' barePrice values.
         */
        private String min_price;
        private List<ListBean> list;
        /**
         * Each filter list may be null when absent; its elements are mutable through setChecked,
         * so toggling one changes the object every holder of that list sees.
         */
        private List<AirListFilterBean> carrier_list;
        private List<AirListFilterBean> dpt_airport_list;
        private List<AirListFilterBean> arr_airport_list;
        private List<AirListFilterBean> flight_type_list;

        public String getMin_price() {
            return min_price;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<AirListFilterBean> getCarrier_list() {
            return carrier_list;
        }

        public List<AirListFilterBean> getDpt_airport_list() {
            return dpt_airport_list;
        }

        public List<AirListFilterBean> getArr_airport_list() {
            return arr_airport_list;
        }

        public List<AirListFilterBean> getFlight_type_list() {
            return flight_type_list;
        }

        public static class ListBean {
            private String dpt;
            private String arr;
            private String dptAirport;
            private String dptTerminal;
            private String dptTime;
            private String arrAirport;
            private String arrTerminal;
            private String arrTime;
            /**
             * crossDays is a string here, unlike the int cross_days in other beans, so it may be
             * null or text such as "1" and needs parsing for arithmetic.
             */
            private String crossDays;
            /**
             * barePrice and discount are strings; compare them numerically after parsing, since as
             * text "95" sorts after "120".
             */
            private String barePrice;
            private String discount;
            private String carrier;
            private String carrierName;
            private String flightNum;
            private String flightTypeFullName;
            private String flightTimes;
            /**
             * codeShare and stopsNum are ints read as 0 when absent, while stopCityName stays
             * null.
             */
            private int codeShare;
            private int stopsNum;
            private String stopCityName;
            private String cabinCount;

            public String getDpt() {
                return dpt;
            }

            public String getArr() {
                return arr;
            }

            public String getDptAirport() {
                return dptAirport;
            }

            public String getDptTerminal() {
                return dptTerminal;
            }

            public String getDptTime() {
                return dptTime;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public String getArrTerminal() {
                return arrTerminal;
            }

            public String getArrTime() {
                return arrTime;
            }

            public String getCrossDays() {
                return crossDays;
            }

            public String getBarePrice() {
                return barePrice;
            }

            public String getDiscount() {
                return discount;
            }

            public String getCarrier() {
                return carrier;
            }

            public String getCarrierName() {
                return carrierName;
            }

            public String getFlightNum() {
                return flightNum;
            }

            public String getFlightTypeFullName() {
                return flightTypeFullName;
            }

            public String getFlightTimes() {
                return flightTimes;
            }

            public int getCodeShare() {
                return codeShare;
            }

            public int getStopsNum() {
                return stopsNum;
            }

            public String getStopCityName() {
                return stopCityName;
            }

            public String getCabinCount() {
                return cabinCount;
            }
        }
    }
}
