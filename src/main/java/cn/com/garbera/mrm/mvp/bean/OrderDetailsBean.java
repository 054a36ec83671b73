/*
 * Train ticket order detail: the outer class and DataBean only nest the TouristsBean type, which
 * holds one passenger's ticket. Each TouristsBean carries passenger and document fields, train and
 * seat text, and stations and times as Strings. It also holds int status codes for change, refund
 * and ticket state, all read through getters.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 火车票订单详情
 */
public class OrderDetailsBean {
    public static class DataBean {

        public static class TouristsBean {
            private String passengerid;
            private String passengersename;
            private String piaotypename;
            private String passporttypeseidname;
            private String passportseno;
            private String checi;
            private String cxin;
            private String zwname;
            /**
             * price and tempPrice are both text; parse each one before comparing or summing, and
             * expect null when never assigned.
             */
            private String price;
            private String tempPrice;
            private String from_station_name;
            private String to_station_name;
            /**
             * Times are Strings, so ordering or duration math needs parsing first; run_time is
             * held as given, and nothing here derives it from the start and arrive times.
             */
            private String start_time;
            private String arrive_time;
            private String run_time;
            private String current_time;
            /** 1 已改签 */
            private int change_flag;
            /** 1、4 改签中，2 已改签 */
            private int change_status;
            /** 1 已退票 */
            private int refund_flag;
            /**
             * ticket_status and ticket_status_name are separate fields, so nothing here keeps the
             * code and the text in step.
             */
            private int ticket_status;
            private String ticket_status_name;

            public String getPassengerid() {
                return passengerid;
            }

            public String getPassengersename() {
                return passengersename;
            }

            public String getPiaotypename() {
                return piaotypename;
            }

            public String getPassporttypeseidname() {
                return passporttypeseidname;
            }

            public String getPassportseno() {
                return passportseno;
            }

            public String getCheci() {
                return checi;
            }

            public String getCxin() {
                return cxin;
            }

            public String getZwname() {
                return zwname;
            }

            public String getPrice() {
                return price;
            }

            public String getTempPrice() {
                return tempPrice;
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

            public String getArrive_time() {
                return arrive_time;
            }

            public String getRun_time() {
                return run_time;
            }

            public String getCurrent_time() {
                return current_time;
            }

            public int getChange_flag() {
                return change_flag;
            }

            /**
             * Both change fields default to 0. A check for a pending change must accept both
             * listed in-progress values, not just 1.
             */
            public int getChange_status() {
                return change_status;
            }

            /**
             * refund_flag defaults to 0 when unassigned, so only an explicit 1 marks a refund.
             */
            public int getRefund_flag() {
                return refund_flag;
            }

            public int getTicket_status() {
                return ticket_status;
            }

            public String getTicket_status_name() {
                return ticket_status_name;
            }
        }
    }
}
