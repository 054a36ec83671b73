/*
 * Read-only order list: each ListBean holds one order's number, status, dates, stations, checi,
 * times and total amount, two int markers for change and refund, and a list of ButtonBean entries
 * pairing an int code with a value string.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainOrderListNewBean {

    /**
     * list stays null until written, since there is no setter.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String order_no;
        /**
         * order_status is an int defaulting to 0, with order_status_name as separate text.
         */
        private int order_status;
        private String order_status_name;
        private String create_date;
        private String from_station_name;
        private String to_station_name;
        private String checi;
        private String start_time;
        private String arrive_time;
        private String total_amount;
        /**
         * have_change and have_refund are ints, not booleans; both default to 0 when never
         * written.
         */
        private int have_change;
        private int have_refund;
        /**
         * button may be null, and its order is whatever was stored, since nothing here sorts it.
         */
        private List<ButtonBean> button;

        public String getOrder_no() {
            return order_no;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getFrom_station_name() {
            return from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }

        public String getCheci() {
            return checi;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public int getHave_change() {
            return have_change;
        }

        public int getHave_refund() {
            return have_refund;
        }

        public List<ButtonBean> getButton() {
            return button;
        }

        public static class ButtonBean {

            private int code;
            private String value;

            public int getCode() {
                return code;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
