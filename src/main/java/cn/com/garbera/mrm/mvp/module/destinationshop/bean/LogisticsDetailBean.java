/*
 * Describes a shipment's status and its tracking entries, each with a date, a time and a station
 * text.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import java.util.List;

/**
 * 物流详情：状态和物流轨迹
 */
public class LogisticsDetailBean {

    //"0" 为未签收
    private String status;
    /**
     * Display text kept separate from the status code above.
     */
    private String status_name;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Date and time are two separate strings, so showing a full timestamp means joining them.
         */
        private String date;
        private String time;
        private String acceptStation;

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getAcceptStation() {
            return acceptStation;
        }
    }
}
