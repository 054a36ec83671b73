/*
 * Holds a nested record made of plain mutable holders. The top level keeps identifiers, status,
 * amount and countdown text, plus a FlightInfoBean and lists of passengers, progress entries and
 * buttons. FlightInfoBean splits flights into a flight list and a change_flight list, and each
 * ChangeFlightBean can carry its own list of CarrierInfoBean. No method computes, validates or
 * copies anything: every getter returns the stored value and every setter overwrites it, so the
 * tree is filled field by field and read back the same way.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * Describe: 航线改签
 */
public class AirChangeDetailBean {

    /**
     * All String fields start as null until their setter runs; nothing in this class supplies
     * defaults or trims values.
     */
    private String child_no;
    private String order_id;
    private String change_id;
    /**
     * change_status is a primitive int, so an unset status reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int change_status;
    private String change_desc;
    /**
     * amount is kept as text with no parsing or numeric check, so its format is exactly what the
     * setter was given; any arithmetic needs a conversion outside this bean.
     */
    private String amount;
    private String tips;
    private String contact_mob;
    private String order_no;
    /**
     * 剩余支付期限
     */
    private String pay_countdown;

    public String getChild_no() {
        return child_no;
    }

    public void setChild_no(String child_no) {
        this.child_no = child_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getChange_id() {
        return change_id;
    }

    public void setChange_id(String change_id) {
        this.change_id = change_id;
    }

    /**
     * Returns the raw int with no mapping to text; change_desc is a separate field and is not
     * derived from this value.
     */
    public int getChange_status() {
        return change_status;
    }

    public void setChange_status(int change_status) {
        this.change_status = change_status;
    }

    public String getChange_desc() {
        return change_desc;
    }

    public void setChange_desc(String change_desc) {
        this.change_desc = change_desc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getContact_mob() {
        return contact_mob;
    }

    public void setContact_mob(String contact_mob) {
        this.contact_mob = contact_mob;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * The countdown is stored as a String and never decremented here; it stays as last set until
     * setPay_countdown is called again.
     */
    public String getPay_countdown() {
        return pay_countdown;
    }

    public void setPay_countdown(String pay_countdown) {
        this.pay_countdown = pay_countdown;
    }

    /**
     * These object fields are declared after the accessors above, which Java allows; they default
     * to null, not to an empty FlightInfoBean or empty lists.
     */
    private FlightInfoBean flight_info;
    /**
     * AirPassengersBean is also the element type in AirChangeSearchBean and
     * AirChangeSearchAbroadBean, so a change to that class reaches all three beans.
     */
    private List<AirPassengersBean> passengers;
    private List<AirProgressBean> progress;
    private List<AirButtonBean> button;

    public FlightInfoBean getFlight_info() {
        return flight_info;
    }

    public void setFlight_info(FlightInfoBean flight_info) {
        this.flight_info = flight_info;
    }

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this bean's contents.
     */
    public List<AirPassengersBean> getPassengers() {
        return passengers;
    }

    /**
     * Stores the caller's list without copying; later changes the caller makes to that list show
     * through getPassengers, and passing null clears it.
     */
    public void setPassengers(List<AirPassengersBean> passengers) {
        this.passengers = passengers;
    }

    public List<AirProgressBean> getProgress() {
        return progress;
    }

    public void setProgress(List<AirProgressBean> progress) {
        this.progress = progress;
    }

    public List<AirButtonBean> getButton() {
        return button;
    }

    public void setButton(List<AirButtonBean> button) {
        this.button = button;
    }

    /**
     * Static nested, so instances can be created without an enclosing AirChangeDetailBean; it only
     * groups the two flight lists.
     */
    public static class FlightInfoBean {
        /**
         * Inside this class the name FlightBean resolves to the nested FlightBean below, which
         * shadows any same-named type in the package.
         */
        private List<FlightBean> flight;
        /**
         * ChangeFlightBean repeats all nine FlightBean fields and adds dpt_city, dpt_port,
         * dpt_terminal, arr_city, arr_port, arr_terminal, stops, stops_city, cross_days and
         * carrier_info; no inheritance links the two, so a field added to one is not added to the
         * other.
         */
        private List<ChangeFlightBean> change_flight;

        public List<FlightBean> getFlight() {
            return flight;
        }

        public void setFlight(List<FlightBean> flight) {
            this.flight = flight;
        }

        public List<ChangeFlightBean> getChange_flight() {
            return change_flight;
        }

        public void setChange_flight(List<ChangeFlightBean> change_flight) {
            this.change_flight = change_flight;
        }

        /**
         * Holds nine text fields for one entry of the flight list; every field, including the
         * dates and times, stays a String with no format check.
         */
        public static class FlightBean {

            private String dpt_date;
            /**
             * week is stored independently of dpt_date, so nothing keeps the two consistent if
             * only one is updated.
             */
            private String week;
            private String dpt_time;
            private String arr_date;
            private String arr_time;
            private String carrier;
            private String carrier_name;
            private String flight_num;
            private String cabin;

            public String getDpt_date() {
                return dpt_date;
            }

            public void setDpt_date(String dpt_date) {
                this.dpt_date = dpt_date;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getDpt_time() {
                return dpt_time;
            }

            public void setDpt_time(String dpt_time) {
                this.dpt_time = dpt_time;
            }

            public String getArr_date() {
                return arr_date;
            }

            public void setArr_date(String arr_date) {
                this.arr_date = arr_date;
            }

            public String getArr_time() {
                return arr_time;
            }

            public void setArr_time(String arr_time) {
                this.arr_time = arr_time;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public String getFlight_num() {
                return flight_num;
            }

            public void setFlight_num(String flight_num) {
                this.flight_num = flight_num;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }
        }

        /**
         * Each instance can carry its own carrier_info list in addition to the single carrier,
         * carrier_name, flight_num and cabin fields it declares directly.
         */
        public static class ChangeFlightBean {

            private String dpt_date;
            private String dpt_city;
            private String week;
            private String dpt_port;
            private String dpt_terminal;
            private String dpt_time;
            private String arr_date;
            private String arr_city;
            private String arr_time;
            private String cabin;
            private String arr_port;
            private String arr_terminal;
            private String carrier_name;
            private String carrier;
            private String flight_num;
            /**
             * stops is an int defaulting to 0, while stops_city is a separate String; neither
             * setter checks the other, so a count and the city text can disagree.
             */
            private int stops;
            private String stops_city;
            /**
             * cross_days is a plain int with no range check; unset, it reads 0.
             */
            private int cross_days;
            /**
             * carrier_info defaults to null rather than an empty list, so iterating it unchecked
             * throws NullPointerException.
             */
            private List<CarrierInfoBean> carrier_info;

            public String getDpt_date() {
                return dpt_date;
            }

            public void setDpt_date(String dpt_date) {
                this.dpt_date = dpt_date;
            }

            public String getDpt_city() {
                return dpt_city;
            }

            public void setDpt_city(String dpt_city) {
                this.dpt_city = dpt_city;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getDpt_port() {
                return dpt_port;
            }

            public void setDpt_port(String dpt_port) {
                this.dpt_port = dpt_port;
            }

            public String getDpt_terminal() {
                return dpt_terminal;
            }

            public void setDpt_terminal(String dpt_terminal) {
                this.dpt_terminal = dpt_terminal;
            }

            public String getDpt_time() {
                return dpt_time;
            }

            public void setDpt_time(String dpt_time) {
                this.dpt_time = dpt_time;
            }

            public String getArr_date() {
                return arr_date;
            }

            public void setArr_date(String arr_date) {
                this.arr_date = arr_date;
            }

            public String getArr_city() {
                return arr_city;
            }

            public void setArr_city(String arr_city) {
                this.arr_city = arr_city;
            }

            public String getArr_time() {
                return arr_time;
            }

            public void setArr_time(String arr_time) {
                this.arr_time = arr_time;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getArr_port() {
                return arr_port;
            }

            public void setArr_port(String arr_port) {
                this.arr_port = arr_port;
            }

            public String getArr_terminal() {
                return arr_terminal;
            }

            public void setArr_terminal(String arr_terminal) {
                this.arr_terminal = arr_terminal;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public String getFlight_num() {
                return flight_num;
            }

            public void setFlight_num(String flight_num) {
                this.flight_num = flight_num;
            }

            public int getStops() {
                return stops;
            }

            public void setStops(int stops) {
                this.stops = stops;
            }

            public String getStops_city() {
                return stops_city;
            }

            public void setStops_city(String stops_city) {
                this.stops_city = stops_city;
            }

            public int getCross_days() {
                return cross_days;
            }

            public void setCross_days(int cross_days) {
                this.cross_days = cross_days;
            }

            public List<CarrierInfoBean> getCarrier_info() {
                return carrier_info;
            }

            public void setCarrier_info(List<CarrierInfoBean> carrier_info) {
                this.carrier_info = carrier_info;
            }

            /**
             * Static nested inside ChangeFlightBean; it declares the same four fields
             * carrier_name, carrier, flight_num and cabin as its enclosing class but is not
             * related to it by inheritance, so neither can be passed where the other is expected.
             */
            public static class CarrierInfoBean {
                private String carrier_name;
                private String carrier;
                private String flight_num;
                private String cabin;

                public String getCarrier_name() {
                    return carrier_name;
                }

                public void setCarrier_name(String carrier_name) {
                    this.carrier_name = carrier_name;
                }

                public String getCarrier() {
                    return carrier;
                }

                public void setCarrier(String carrier) {
                    this.carrier = carrier;
                }

                public String getFlight_num() {
                    return flight_num;
                }

                public void setFlight_num(String flight_num) {
                    this.flight_num = flight_num;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }
            }
        }
    }
}
