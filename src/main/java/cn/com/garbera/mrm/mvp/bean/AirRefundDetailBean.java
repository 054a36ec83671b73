/*
 * Detail view of a refund: contact number, description, amount as text, an int status, and lists
 * of buttons, progress steps, flights and passengers. The flight list uses the nested FlightBean,
 * which carries only display fields: date, weekday, times, carrier name, flight number and cabin.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirRefundDetailBean {
    private String contact_mob;
    private String refund_desc;
    private String amount;
    /**
     * This is an int that reads 0 when it is absent, so a missing status looks like status 0.
     */
    private int refund_status;
    private List<AirButtonBean> button;
    private List<AirProgressBean> progress;
    /**
     * FlightBean here resolves to the nested class below, because a member type shadows any
     * top-level class of the same name in the package.
     */
    private List<FlightBean> flight;
    private List<AirPassengersBean> passengers;

    public String getContact_mob() {
        return contact_mob;
    }

    public String getRefund_desc() {
        return refund_desc;
    }

    public String getAmount() {
        return amount;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public List<AirButtonBean> getButton() {
        return button;
    }

    public List<AirProgressBean> getProgress() {
        return progress;
    }

    public List<FlightBean> getFlight() {
        return flight;
    }

    public List<AirPassengersBean> getPassengers() {
        return passengers;
    }

    /**
     * This class is static, so it can be created without an enclosing AirRefundDetailBean. All of
     * its fields are Strings that stay null when absent.
     */
    public static class FlightBean {
        private String dpt_date;
        private String week;
        private String dpt_time;
        private String arr_time;
        private String carrier_name;
        private String flight_num;
        private String cabin;

        public String getDpt_date() {
            return dpt_date;
        }

        public String getWeek() {
            return week;
        }

        public String getDpt_time() {
            return dpt_time;
        }

        public String getArr_time() {
            return arr_time;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public String getFlight_num() {
            return flight_num;
        }

        public String getCabin() {
            return cabin;
        }
    }
}
