/*
 * Serializable, read-only snapshot of a train change: order_no and change_no, a PayInfoBean with
 * three flags and an amount, and old and new train records, each holding a TrainInfoBean plus a
 * list of TicketInfoBean rows. Every nested type implements Serializable, so the whole graph can
 * be written with Java serialization as long as the List instances are serializable too. No
 * setters exist, so nothing in this class fills the fields.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TrainModifyListenerBean implements Serializable {

    private String order_no;
    private String change_no;
    private PayInfoBean pay_info;
    private OldTrainBean old_train;
    private NewTrainBean new_train;

    public String getOrder_no() {
        return order_no;
    }

    public String getChange_no() {
        return change_no;
    }

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    public OldTrainBean getOld_train() {
        return old_train;
    }

    public NewTrainBean getNew_train() {
        return new_train;
    }

    /**
     * listen_continue, need_pay and payable are independent booleans that all default to false;
     * nothing here ties need_pay to payable or to amount.
     */
    public static class PayInfoBean implements Serializable {

        private boolean listen_continue;
        private boolean need_pay;
        private boolean payable;
        /**
         * amount is kept as a String, not a number, so any arithmetic needs parsing by the caller.
         */
        private String amount;

        public boolean isListen_continue() {
            return listen_continue;
        }

        public boolean isNeed_pay() {
            return need_pay;
        }

        public boolean isPayable() {
            return payable;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * OldTrainBean and NewTrainBean have the same two fields but are separate types, so one cannot
     * be passed where the other is declared; shared handling has to go through their TrainInfoBean
     * and TicketInfoBean parts.
     */
    public static class OldTrainBean implements Serializable {

        private TrainInfoBean train_info;
        private List<TicketInfoBean> ticket_info;

        public TrainInfoBean getTrain_info() {
            return train_info;
        }

        public List<TicketInfoBean> getTicket_info() {
            return ticket_info;
        }
    }

    public static class NewTrainBean implements Serializable {

        private TrainInfoBean train_info;
        private List<TicketInfoBean> ticket_info;

        public TrainInfoBean getTrain_info() {
            return train_info;
        }

        public List<TicketInfoBean> getTicket_info() {
            return ticket_info;
        }
    }

    /**
     * This TrainInfoBean is used by both the old and new train records and is separate from the
     * same-named classes in TrainOrderDetailBean and TrainChangeRequestBean.
     */
    public static class TrainInfoBean implements Serializable {

        private String from_station_name;
        private String to_station_name;
        private String run_time_span;
        private StartTimeBean start_time;
        private ArriveTimeBean arrive_time;

        public String getFrom_station_name() {
            return from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }

        public String getRun_time_span() {
            return run_time_span;
        }

        public StartTimeBean getStart_time() {
            return start_time;
        }

        public ArriveTimeBean getArrive_time() {
            return arrive_time;
        }

        /**
         * StartTimeBean and ArriveTimeBean hold the same three strings but are distinct types;
         * date, week_day and time are separate strings, not a parsed time value.
         */
        public static class StartTimeBean implements Serializable {

            private String date;
            private String week_day;
            private String time;

            public String getDate() {
                return date;
            }

            public String getWeek_day() {
                return week_day;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ArriveTimeBean implements Serializable {

            private String date;
            private String week_day;
            private String time;

            public String getDate() {
                return date;
            }

            public String getWeek_day() {
                return week_day;
            }

            public String getTime() {
                return time;
            }
        }
    }

    /**
     * TicketInfoBean carries four read-only strings per ticket row; it has none of the id, price
     * or status fields of the order-detail ticket type.
     */
    public static class TicketInfoBean implements Serializable {

        private String passengersename;
        private String seat_class;
        private String cxin;
        private String train_no;

        public String getPassengersename() {
            return passengersename;
        }

        public String getSeat_class() {
            return seat_class;
        }

        public String getCxin() {
            return cxin;
        }

        public String getTrain_no() {
            return train_no;
        }
    }
}
