/*
 * Holds a refreshed train ticket result: change-station details, a nested train summary with
 * departure and arrival times, and a list of ticket types. No setters exist, so every value has to
 * be filled from outside the class, and any getter can return null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainRefreshTicketBean {

    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String is_change_station;
    private String change_rules;
    private TrainInfoBean train_info;
    /**
     * Reuses TrainListResultBean.TicketTypesBean, so any change to that type also changes the
     * shape of each element here.
     */
    private List<TrainListResultBean.TicketTypesBean> ticket_types;

    public String getIs_change_station() {
        return is_change_station;
    }

    public String getChange_rules() {
        return change_rules;
    }

    public TrainInfoBean getTrain_info() {
        return train_info;
    }

    public List<TrainListResultBean.TicketTypesBean> getTicket_types() {
        return ticket_types;
    }

    /**
     * Groups the station names, run time span and the two time points of one train.
     */
    public static class TrainInfoBean {

        private String from_station_name;
        private String to_station_name;
        private String run_time_span;
        private TimeBean start_time;
        private TimeBean arrive_time;

        public String getFrom_station_name() {
            return from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }

        public String getRun_time_span() {
            return run_time_span;
        }

        public TimeBean getStart_time() {
            return start_time;
        }

        public TimeBean getArrive_time() {
            return arrive_time;
        }

        /**
         * Pairs a time text with a complete text. Both stay strings and nothing here parses them.
         */
        public static class TimeBean {

            private String time;
            private String complete;

            public String getTime() {
                return time;
            }

            public String getComplete() {
                return complete;
            }
        }
    }
}
