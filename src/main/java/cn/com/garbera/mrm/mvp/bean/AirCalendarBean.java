/*
 * Holds a list of days, each a departure date and a ticket price kept as strings, read through
 * getters only.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirCalendarBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String depDate;
        private String ticketPrice;

        public String getDepDate() {
            return depDate;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }
    }
}
