/*
 * Describes a train's timeline: a data object with the train number and an ordered list of
 * stations, each with its departure, arrival and stay time.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainTimeLineBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String train_no;
        /**
         * Null if nothing filled it, so callers must check before iterating.
         */
        private List<StationsBean> stations;

        public String getTrain_no() {
            return train_no;
        }

        public List<StationsBean> getStations() {
            return stations;
        }

        public static class StationsBean {

            /**
             * The serial number is text, so ordering by it as a String compares character by
             * character, for example "10" before "9".
             */
            private String serialNumber;
            private String fromStation;
            private String departureTime;
            private String arrivalTime;
            /**
             * All times, including the stay span, stay strings and are not parsed here.
             */
            private String stayTimeSpan;

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getFromStation() {
                return fromStation;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public String getStayTimeSpan() {
                return stayTimeSpan;
            }
        }
    }
}
