/*
 * Read-only list response: an int flag plus DataBean with a min_price string, a list of ListBean
 * results and five AirListFilterBean lists, one more than AirListBean has (trans_city_list). Each
 * ListBean carries a flightCode, a price and a list of TripBean entries. Each TripBean holds
 * airport, terminal, time and count fields plus its own list of CarrierInfoBean entries with
 * carrier, flight number and plane type strings.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirListGJBean {
    /**
     * flag reads 0 when absent, the same as an explicit 0.
     */
    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String min_price;
        private List<ListBean> list;
        private List<AirListFilterBean> carrier_list;
        private List<AirListFilterBean> dpt_airport_list;
        private List<AirListFilterBean> arr_airport_list;
        private List<AirListFilterBean> flight_type_list;
        /**
         * Filter lists are null when absent; checked can be changed on their shared elements
         * through setChecked.
         */
        private List<AirListFilterBean> trans_city_list;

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

        public List<AirListFilterBean> getTrans_city_list() {
            return trans_city_list;
        }

        public static class ListBean {
            /**
             * flightCode and price are strings; price needs parsing before numeric use, e.g.
             * "2300" to 2300.
             */
            private String flightCode;
            private String price;
            /**
             * A list, so one result can hold several TripBean entries; null when absent, so
             * iterate only after a null check.
             */
            private List<TripBean> trip;

            public String getFlightCode() {
                return flightCode;
            }

            public String getPrice() {
                return price;
            }

            public List<TripBean> getTrip() {
                return trip;
            }

            public static class TripBean {
                private String cabinLevel;
                private String depAirportName;
                private String depTerminal;
                private String depTime;
                private String arrAirportName;
                private String arrTerminal;
                private String arrTime;
                /**
                 * crossDays, codeShareStatus, stops and trans are ints that read 0 when absent,
                 * while stopCity and transCity stay null.
                 */
                private int crossDays;
                private String duration;
                private int codeShareStatus;
                private int stops;
                private String stopCity;
                private int trans;
                private String transCity;
                /**
                 * Nested list per TripBean; a TripBean with several CarrierInfoBean elements keeps
                 * them in the order of the filled list.
                 */
                private List<CarrierInfoBean> carrier_info;

                public String getCabinLevel() {
                    return cabinLevel;
                }

                public String getDepAirportName() {
                    return depAirportName;
                }

                public String getDepTerminal() {
                    return depTerminal;
                }

                public String getDepTime() {
                    return depTime;
                }

                public String getArrAirportName() {
                    return arrAirportName;
                }

                public String getArrTerminal() {
                    return arrTerminal;
                }

                public String getArrTime() {
                    return arrTime;
                }

                public int getCrossDays() {
                    return crossDays;
                }

                public String getDuration() {
                    return duration;
                }

                public int getCodeShareStatus() {
                    return codeShareStatus;
                }

                public int getStops() {
                    return stops;
                }

                public String getStopCity() {
                    return stopCity;
                }

                public int getTrans() {
                    return trans;
                }

                public String getTransCity() {
                    return transCity;
                }

                public List<CarrierInfoBean> getCarrier_info() {
                    return carrier_info;
                }

                /**
                 * Read-only carrier entry; its flightNum field is camelCase while the
                 * CarrierInfoBean in AirChangeReasonAbroadBean uses flight_num, so any name-based
                 * mapping sees two different keys.
                 */
                public static class CarrierInfoBean {
                    private String carrier;
                    private String carrier_name;
                    private String flightNum;
                    private String planeTypeName;

                    public String getCarrier() {
                        return carrier;
                    }

                    public String getCarrier_name() {
                        return carrier_name;
                    }

                    public String getFlightNum() {
                        return flightNum;
                    }

                    public String getPlaneTypeName() {
                        return planeTypeName;
                    }
                }
            }
        }
    }
}
