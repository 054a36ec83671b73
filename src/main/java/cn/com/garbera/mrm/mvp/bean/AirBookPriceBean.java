/*
 * Read-only holder for a booking price result: DataBean carries price strings, int counts, two
 * boolean flags, a raw Gson JsonObject and a list of FlightInfoBean entries. No field has a
 * setter, so values arrive only through reflective filling, and unset fields keep Java defaults
 * (null, 0, false).
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.JsonObject;
import java.util.List;

public class AirBookPriceBean {

    /**
     * The outer class declares no fields, so all data lives in this nested type.
     */
    public static class DataBean {
        private String bookingTag;
        /**
         * Prices are kept as text, so arithmetic needs parsing first, e.g. "1200" to 1200; parsing
         * a null value with Integer.parseInt throws NumberFormatException.
         */
        private String aduPrice;
        private String chiPrice;
        /**
         * Counts are ints and read as 0 when absent, which cannot be told apart from an explicit
         * 0.
         */
        private int aduCount;
        private String aduTotalPrice;
        private String chiTotalPrice;
        private String tof;
        private String arf;
        private int cabinCount;
        /**
         * Both flags default to false when absent, so a missing flag reads the same as a false
         * one.
         */
        private boolean supportChild;
        private boolean supportChildBuyAdult;
        /**
         * Kept as an untyped Gson JsonObject, so its contents are not bound to Java fields and
         * must be read by key; it is null when absent.
         */
        private JsonObject tgqShowData;
        /**
         * May be null rather than empty when the field is missing, so check before iterating.
         */
        private List<FlightInfoBean> flight_info;

        public String getBookingTag() {
            return bookingTag;
        }

        public String getAduPrice() {
            return aduPrice;
        }

        public String getChiPrice() {
            return chiPrice;
        }

        public int getAduCount() {
            return aduCount;
        }

        public String getAduTotalPrice() {
            return aduTotalPrice;
        }

        public String getChiTotalPrice() {
            return chiTotalPrice;
        }

        public String getTof() {
            return tof;
        }

        public String getArf() {
            return arf;
        }

        public int getCabinCount() {
            return cabinCount;
        }

        public boolean isSupportChild() {
            return supportChild;
        }

        public boolean isSupportChildBuyAdult() {
            return supportChildBuyAdult;
        }

        public JsonObject getTgqShowData() {
            return tgqShowData;
        }

        public List<FlightInfoBean> getFlight_info() {
            return flight_info;
        }

        /**
         * One flight entry: carrier, flight number, departure and arrival city, airport, terminal,
         * date and time, all as strings.
         */
        public static class FlightInfoBean {
            private String carrier;
            private String carrierName;
            private String carrier_text;
            private String carrier_tp;
            private String flightNum;
            private String cbcn;
            private String dptCity;
            private String dptAirport;
            private String dptTerminal;
            /**
             * Date and time are separate strings, so combining dptDate and dptTime into one moment
             * is left to the reader of the bean.
             */
            private String dptDate;
            private String dptTime;
            private String arrCity;
            private String arrAirport;
            private String arrTerminal;
            private String arrDate;
            private String arrTime;
            private String week;
            private String flightTimes;
            /**
             * stops and cross_days are ints that read 0 when absent, while stopCity stays null.
             */
            private int stops;
            private String stopCity;
            private int cross_days;

            public String getCarrier() {
                return carrier;
            }

            public String getCarrierName() {
                return carrierName;
            }

            public String getCarrier_text() {
                return carrier_text;
            }

            public String getCarrier_tp() {
                return carrier_tp;
            }

            public String getFlightNum() {
                return flightNum;
            }

            public String getCbcn() {
                return cbcn;
            }

            public String getDptCity() {
                return dptCity;
            }

            public String getDptAirport() {
                return dptAirport;
            }

            public String getDptTerminal() {
                return dptTerminal;
            }

            public String getDptDate() {
                return dptDate;
            }

            public String getDptTime() {
                return dptTime;
            }

            public String getArrCity() {
                return arrCity;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public String getArrTerminal() {
                return arrTerminal;
            }

            public String getArrDate() {
                return arrDate;
            }

            public String getArrTime() {
                return arrTime;
            }

            public String getWeek() {
                return week;
            }

            public String getFlightTimes() {
                return flightTimes;
            }

            public int getStops() {
                return stops;
            }

            public String getStopCity() {
                return stopCity;
            }

            public int getCross_days() {
                return cross_days;
            }
        }
    }
}
