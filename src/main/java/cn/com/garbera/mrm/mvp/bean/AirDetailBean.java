/*
 * Read-only flight detail response: an int flag plus DataBean with route, carrier, flight,
 * schedule, airport and terminal strings, stop and meal ints, and a list of CabinListBean options.
 * Each cabin option carries its own price strings, a tag_text list, a raw Gson JsonObject and
 * several id strings. Values arrive only by reflective filling; unset fields keep Java defaults.
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.JsonObject;
import java.util.List;

public class AirDetailBean {
    /**
     * flag is an int, so a response without it reads 0, the same as an explicit 0.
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
        /**
         * from/to and from_city/to_city are separate string pairs; nothing here derives one from
         * the other.
         */
        private String from;
        private String to;
        private String from_city;
        private String to_city;
        private String carrier;
        private String carrierName;
        private String flightNum;
        private String actCode;
        private String flightType;
        /**
         * Dates and times are separate strings; arrDate can differ from dptDate, and cross_days is
         * an int that reads 0 when absent.
         */
        private String dptDate;
        private String week;
        private String dptTime;
        private String arrDate;
        private String arrTime;
        private int cross_days;
        private String duration;
        private String depAirport;
        private String depTerminal;
        private String arrAirport;
        private String arrTerminal;
        /**
         * stop and meal are ints read as 0 when absent; stopCityName stays null in that case.
         */
        private int stop;
        private String stopCityName;
        private String correct;
        private int meal;
        /**
         * Null when absent; each element is one cabin option for this flight.
         */
        private List<CabinListBean> cabinList;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public String getFrom_city() {
            return from_city;
        }

        public String getTo_city() {
            return to_city;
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

        public String getActCode() {
            return actCode;
        }

        public String getFlightType() {
            return flightType;
        }

        public String getDptDate() {
            return dptDate;
        }

        public String getWeek() {
            return week;
        }

        public String getDptTime() {
            return dptTime;
        }

        public String getArrDate() {
            return arrDate;
        }

        public String getArrTime() {
            return arrTime;
        }

        public int getCross_days() {
            return cross_days;
        }

        public String getDuration() {
            return duration;
        }

        public String getDepAirport() {
            return depAirport;
        }

        public String getDepTerminal() {
            return depTerminal;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public String getArrTerminal() {
            return arrTerminal;
        }

        public int getStop() {
            return stop;
        }

        public String getStopCityName() {
            return stopCityName;
        }

        public String getCorrect() {
            return correct;
        }

        public int getMeal() {
            return meal;
        }

        public List<CabinListBean> getCabinList() {
            return cabinList;
        }

        /**
         * ticketPrice, barePrice, basePrice, discount and even cabinCount are strings, so
         * comparing two options, e.g. "980" against "1200", needs numeric parsing first; as text,
         * "980" sorts after "1200".
         */
        public static class CabinListBean {
            private String cabin;
            private String cabinType;
            private String cabinCount;
            private String discount;
            private String ticketPrice;
            private String barePrice;
            private String basePrice;
            /**
             * List of strings, null rather than empty when the field is missing.
             */
            private List<String> tag_text;
            /**
             * Untyped Gson JsonObject, so its members are read by name at run time and get()
             * returns null for a missing key.
             */
            private JsonObject tgqShowData;
            /**
             * These id and extension strings are held as given; the bean neither parses nor checks
             * them.
             */
            private String businessExt;
            private String tag;
            private String client;
            private String policyId;
            private String policyType;
            private String wrapperId;

            public String getCabin() {
                return cabin;
            }

            public String getCabinType() {
                return cabinType;
            }

            public String getCabinCount() {
                return cabinCount;
            }

            public String getDiscount() {
                return discount;
            }

            public String getTicketPrice() {
                return ticketPrice;
            }

            public String getBarePrice() {
                return barePrice;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public List<String> getTag_text() {
                return tag_text;
            }

            public JsonObject getTgqShowData() {
                return tgqShowData;
            }

            public String getBusinessExt() {
                return businessExt;
            }

            public String getTag() {
                return tag;
            }

            public String getClient() {
                return client;
            }

            public String getPolicyId() {
                return policyId;
            }

            public String getPolicyType() {
                return policyType;
            }

            public String getWrapperId() {
                return wrapperId;
            }
        }
    }
}
