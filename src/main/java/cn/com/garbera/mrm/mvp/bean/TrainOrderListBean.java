/*
 * Only the innermost ListBean holds data: read-only strings for an order's number, status,
 * stations, times, amount and checi; the outer class and DataBean declare nothing else.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainOrderListBean {
    public static class DataBean {
        public static class ListBean {

            private String order_no;
            /**
             * order_status is a String here but an int in TrainOrderListNewBean.ListBean, so
             * values cannot be compared across the two types without conversion.
             */
            private String order_status;
            private String order_status_name;
            private String from_station_name;
            private String to_station_name;
            private String start_time;
            private String run_time;
            /**
             * total_amount is a String, so numeric use needs parsing.
             */
            private String total_amount;
            private String checi;

            public String getOrder_no() {
                return order_no;
            }

            public String getOrder_status() {
                return order_status;
            }

            public String getOrder_status_name() {
                return order_status_name;
            }

            public String getFrom_station_name() {
                return from_station_name;
            }

            public String getTo_station_name() {
                return to_station_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getRun_time() {
                return run_time;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getCheci() {
                return checi;
            }
        }
    }
}
