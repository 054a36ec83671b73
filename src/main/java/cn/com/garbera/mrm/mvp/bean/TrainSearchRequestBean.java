/*
 * Builds a train search query: one nested data object holds the order number, stations, date,
 * filter lists and a sort order.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainSearchRequestBean {

    /**
     * The whole query sits under this single data member, so a caller fills a DataBean and then
     * passes it in with setData.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String order_no;
        private String fromStationType;
        private String toStationType;
        private String trainDate;
        private String fromStation;
        private String toStation;
        /**
         * The three time and train filters are Integer lists. Each setter stores the caller's list
         * reference as given, so later edits to that list still show up here.
         */
        private List<Integer> trainType;
        private List<Integer> startTimeType;
        private List<Integer> endTimeType;
        /**
         * Seat types and station names are String lists, unlike the Integer filters above. A null
         * list stays null rather than becoming empty.
         */
        private List<String> seatType;
        private List<String> fromStationName;
        private List<String> toStationName;
        /**
         * Left null unless setOrderBy is called.
         */
        private OrderByBean orderBy;

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setFromStationType(String fromStationType) {
            this.fromStationType = fromStationType;
        }

        public void setToStationType(String toStationType) {
            this.toStationType = toStationType;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public void setFromStation(String fromStation) {
            this.fromStation = fromStation;
        }

        public void setToStation(String toStation) {
            this.toStation = toStation;
        }

        public void setTrainType(List<Integer> trainType) {
            this.trainType = trainType;
        }

        public void setStartTimeType(List<Integer> startTimeType) {
            this.startTimeType = startTimeType;
        }

        public void setEndTimeType(List<Integer> endTimeType) {
            this.endTimeType = endTimeType;
        }

        public void setSeatType(List<String> seatType) {
            this.seatType = seatType;
        }

        public void setFromStationName(List<String> fromStationName) {
            this.fromStationName = fromStationName;
        }

        public void setToStationName(List<String> toStationName) {
            this.toStationName = toStationName;
        }

        public void setOrderBy(OrderByBean orderBy) {
            this.orderBy = orderBy;
        }

        /**
         * Sort order as a key plus a type, both free text.
         */
        public static class OrderByBean {

            private String key;
            private String type;

            public void setKey(String key) {
                this.key = key;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
