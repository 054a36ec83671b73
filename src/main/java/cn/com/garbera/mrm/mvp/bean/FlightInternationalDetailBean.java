/*
 * Models a response made of an int flag, a message and one data payload. The payload gathers a
 * fare-remark object, a list of id-card type entries, parameters with passenger counts, one price
 * block and a two-level list of flight options. Every class here implements Serializable, so the
 * tree can be written with Java serialization provided each stored object is serializable too.
 * Values only go in through setters and come out through getters; no method computes, validates or
 * converts between fields. Callers must reconcile the mixed String and int forms of prices, ids
 * and counts themselves.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class FlightInternationalDetailBean implements Serializable {

    /**
     * An unset flag reads 0, the int default, so a payload that omits it can't be told from one
     * that sends 0.
     */
    private int flag;
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getParams().getAdult_quantity() needs
     * a null check at each level.
     */
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an enclosing
     * FlightInternationalDetailBean instance and serialized on its own.
     */
    public static class DataBean implements Serializable{

        /**
         * The field is neither static nor transient, so Java serialization of DataBean succeeds
         * only if the object stored here is itself Serializable; otherwise writing throws
         * NotSerializableException.
         */
        private AirTicketTgqGjBean flight_fare_remark;
        /**
         * Each entry pairs a name with a type, both Strings; the list keeps whatever order it was
         * set with, and nothing here removes duplicates.
         */
        private List<IdcardTypeBean> idcard_type;
        private ParamsBean params;
        private FlightPriceBean flight_price;
        /**
         * Two-level list: getFlight_option().get(i) is itself a list, and get(i).get(j) is one
         * FlightOptionBean. Reading index 0 of an empty outer or inner list throws
         * IndexOutOfBoundsException, so check sizes at both levels.
         */
        private List<List<FlightOptionBean>> flight_option;

        public AirTicketTgqGjBean getFlight_fare_remark() {
            return flight_fare_remark;
        }

        public void setFlight_fare_remark(AirTicketTgqGjBean flight_fare_remark) {
            this.flight_fare_remark = flight_fare_remark;
        }

        public List<IdcardTypeBean> getIdcard_type() {
            return idcard_type;
        }

        public void setIdcard_type(List<IdcardTypeBean> idcard_type) {
            this.idcard_type = idcard_type;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public FlightPriceBean getFlight_price() {
            return flight_price;
        }

        public void setFlight_price(FlightPriceBean flight_price) {
            this.flight_price = flight_price;
        }

        public List<List<FlightOptionBean>> getFlight_option() {
            return flight_option;
        }

        public void setFlight_option(List<List<FlightOptionBean>> flight_option) {
            this.flight_option = flight_option;
        }

        /**
         * Holds three rule texts, one each for adult, child and baby, as plain Strings with no
         * logic.
         */
        public static class FlightFareRemarkBean implements Serializable{

            private String adult_rule;
            private String child_rule;
            private String baby_rule;

            public String getBaby_rule() {
                return baby_rule;
            }

            public void setBaby_rule(String baby_rule) {
                this.baby_rule = baby_rule;
            }

            public String getChild_rule() {
                return child_rule;
            }

            public void setChild_rule(String child_rule) {
                this.child_rule = child_rule;
            }

            public String getAdult_rule() {
                return adult_rule;
            }

            public void setAdult_rule(String adult_rule) {
                this.adult_rule = adult_rule;
            }
        }

        /**
         * Both fields are Strings, so a type value must be compared with equals rather than ==,
         * which tests object identity.
         */
        public static class IdcardTypeBean implements Serializable{

            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * All four fields are ints defaulting to 0; route_type is a code that no method here
         * interprets.
         */
        public static class ParamsBean implements Serializable{

            private int route_type;
            /**
             * The adult, child and baby counts also exist in FlightPriceBean. Nothing ties the two
             * copies together, so setting one leaves the other unchanged.
             */
            private int adult_quantity;
            private int child_quantity;
            private int baby_quantity;

            public int getRoute_type() {
                return route_type;
            }

            public void setRoute_type(int route_type) {
                this.route_type = route_type;
            }

            public int getAdult_quantity() {
                return adult_quantity;
            }

            public void setAdult_quantity(int adult_quantity) {
                this.adult_quantity = adult_quantity;
            }

            public int getChild_quantity() {
                return child_quantity;
            }

            public void setChild_quantity(int child_quantity) {
                this.child_quantity = child_quantity;
            }

            public int getBaby_quantity() {
                return baby_quantity;
            }

            public void setBaby_quantity(int baby_quantity) {
                this.baby_quantity = baby_quantity;
            }
        }

        /**
         * Price block whose per-passenger prices, base fares, total_price and price_id are
         * Strings. Taxes, quantities, total_no_taxes, total_taxes, source and seats are ints.
         */
        public static class FlightPriceBean implements Serializable{

            private String adult_price;
            private String adult_base_fare;
            /**
             * Combining a String fare with an int tax needs a parse first. With adult_base_fare
             * "100" and adult_taxes 20, Integer.parseInt(getAdult_base_fare()) + getAdult_taxes()
             * gives 120, while getAdult_base_fare() + getAdult_taxes() concatenates to "10020".
             */
            private int adult_taxes;
            private int adult_quantity;
            private String child_price;
            private String child_base_fare;
            private int child_taxes;
            private int child_quantity;
            private String baby_price;
            private String baby_base_fare;
            private int baby_taxes;
            private int baby_quantity;
            /**
             * total_price is a String, but total_no_taxes and total_taxes are ints. Their int sum,
             * such as 900 + 100 = 1000, must be converted before it can be compared with this
             * field. Nothing here computes or checks that relation.
             */
            private String total_price;
            private int total_no_taxes;
            private int total_taxes;
            private int source;
            /**
             * A String here, while FlightOptionBean.price_id is an int. Matching an option to this
             * block needs a conversion, for example
             * String.valueOf(option.getPrice_id()).equals(getPrice_id()).
             */
            private String price_id;
            /**
             * Defaults to 0 when unset, the same reading as a reported zero.
             */
            private int seats;

            public int getSeats() {
                return seats;
            }

            public void setSeats(int seats) {
                this.seats = seats;
            }

            public String getChild_price() {
                return child_price;
            }

            public void setChild_price(String child_price) {
                this.child_price = child_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public int getChild_taxes() {
                return child_taxes;
            }

            public void setChild_taxes(int child_taxes) {
                this.child_taxes = child_taxes;
            }

            public int getTotal_taxes() {
                return total_taxes;
            }

            public void setTotal_taxes(int total_taxes) {
                this.total_taxes = total_taxes;
            }

            public String getAdult_base_fare() {
                return adult_base_fare;
            }

            public void setAdult_base_fare(String adult_base_fare) {
                this.adult_base_fare = adult_base_fare;
            }

            public String getAdult_price() {
                return adult_price;
            }

            public void setAdult_price(String adult_price) {
                this.adult_price = adult_price;
            }

            public String getPrice_id() {
                return price_id;
            }

            public void setPrice_id(String price_id) {
                this.price_id = price_id;
            }

            public int getAdult_quantity() {
                return adult_quantity;
            }

            public void setAdult_quantity(int adult_quantity) {
                this.adult_quantity = adult_quantity;
            }

            public int getAdult_taxes() {
                return adult_taxes;
            }

            public void setAdult_taxes(int adult_taxes) {
                this.adult_taxes = adult_taxes;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getBaby_price() {
                return baby_price;
            }

            public void setBaby_price(String baby_price) {
                this.baby_price = baby_price;
            }

            public int getBaby_taxes() {
                return baby_taxes;
            }

            public void setBaby_taxes(int baby_taxes) {
                this.baby_taxes = baby_taxes;
            }

            public int getTotal_no_taxes() {
                return total_no_taxes;
            }

            public void setTotal_no_taxes(int total_no_taxes) {
                this.total_no_taxes = total_no_taxes;
            }

            public String getBaby_base_fare() {
                return baby_base_fare;
            }

            public void setBaby_base_fare(String baby_base_fare) {
                this.baby_base_fare = baby_base_fare;
            }

            public String getChild_base_fare() {
                return child_base_fare;
            }

            public void setChild_base_fare(String child_base_fare) {
                this.child_base_fare = child_base_fare;
            }

            public int getChild_quantity() {
                return child_quantity;
            }

            public void setChild_quantity(int child_quantity) {
                this.child_quantity = child_quantity;
            }

            public int getBaby_quantity() {
                return baby_quantity;
            }

            public void setBaby_quantity(int baby_quantity) {
                this.baby_quantity = baby_quantity;
            }
        }

        /**
         * One entry in the nested option lists. Names, codes, terminals, dates, times, duration,
         * meal and the text fields are Strings, while seat_type_code, source, index_seg, price_id,
         * segment, stop_num and trip_num are ints.
         */
        public static class FlightOptionBean implements Serializable{

            private String airline_company;
            private String flight_unique_key;
            private String airline_iata_code;
            private String cabin_code;
            private String flight_no;
            private String craft_type;
            private String craft_width;
            private String craft_type_name;
            private String codeshare;
            private String stop_information;
            private String departure_city_name;
            private String departure_port_iata_code;
            private String departure_port_st_name;
            private String departure_terminal;
            /**
             * Dates and times are plain Strings, so sorting options by departure needs parsing or
             * a fixed text layout; no method here parses them.
             */
            private String departure_time;
            private String departure_date;
            private String arrival_city_name;
            private String arrival_port_iata_code;
            private String arrival_port_st_name;
            private String arrival_terminal;
            private String arrival_time;
            private String arrival_date;
            /**
             * Also a String, so totalling durations across the entries of an inner list needs each
             * value parsed first.
             */
            private String duration;
            /**
             * seat_type_code is an int paired with the seat_type_name String; the setters don't
             * keep the two in step.
             */
            private int seat_type_code;
            private String seat_type_name;
            private int source;
            private String departure_city_iata_code;
            /**
             * index_seg, segment, stop_num and trip_num default to 0 when absent, so a zero index
             * and a missing one look the same.
             */
            private int index_seg;
            private String meal;
            /**
             * An int, unlike FlightPriceBean.price_id; the comment there shows how to match the
             * two.
             */
            private int price_id;
            private String arrival_city_iata_code;
            private int segment;
            /**
             * Free text alongside the int stop_num and the stop_information String; no code
             * derives any one of them from the others.
             */
            private String transfer_info;
            private int stop_num;
            private int trip_num;

            /**
             * The accessors below follow no fixed order. Each one reads or writes only its own
             * field and applies no null substitution, unlike the sku_id getters of the cart item
             * beans.
             */
            public String getDeparture_port_st_name() {
                return departure_port_st_name;
            }

            public void setDeparture_port_st_name(String departure_port_st_name) {
                this.departure_port_st_name = departure_port_st_name;
            }

            public String getSeat_type_name() {
                return seat_type_name;
            }

            public void setSeat_type_name(String seat_type_name) {
                this.seat_type_name = seat_type_name;
            }

            public String getFlight_unique_key() {
                return flight_unique_key;
            }

            public void setFlight_unique_key(String flight_unique_key) {
                this.flight_unique_key = flight_unique_key;
            }

            public String getAirline_company() {
                return airline_company;
            }

            public void setAirline_company(String airline_company) {
                this.airline_company = airline_company;
            }

            public String getDeparture_date() {
                return departure_date;
            }

            public void setDeparture_date(String departure_date) {
                this.departure_date = departure_date;
            }

            public int getPrice_id() {
                return price_id;
            }

            public void setPrice_id(int price_id) {
                this.price_id = price_id;
            }

            public String getDeparture_city_iata_code() {
                return departure_city_iata_code;
            }

            public void setDeparture_city_iata_code(String departure_city_iata_code) {
                this.departure_city_iata_code = departure_city_iata_code;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public int getIndex_seg() {
                return index_seg;
            }

            public void setIndex_seg(int index_seg) {
                this.index_seg = index_seg;
            }

            public String getAirline_iata_code() {
                return airline_iata_code;
            }

            public void setAirline_iata_code(String airline_iata_code) {
                this.airline_iata_code = airline_iata_code;
            }

            public String getCraft_type_name() {
                return craft_type_name;
            }

            public void setCraft_type_name(String craft_type_name) {
                this.craft_type_name = craft_type_name;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getFlight_no() {
                return flight_no;
            }

            public void setFlight_no(String flight_no) {
                this.flight_no = flight_no;
            }

            public int getSegment() {
                return segment;
            }

            public void setSegment(int segment) {
                this.segment = segment;
            }

            public String getCabin_code() {
                return cabin_code;
            }

            public void setCabin_code(String cabin_code) {
                this.cabin_code = cabin_code;
            }

            public String getArrival_city_iata_code() {
                return arrival_city_iata_code;
            }

            public void setArrival_city_iata_code(String arrival_city_iata_code) {
                this.arrival_city_iata_code = arrival_city_iata_code;
            }

            public String getDeparture_time() {
                return departure_time;
            }

            public void setDeparture_time(String departure_time) {
                this.departure_time = departure_time;
            }

            public String getArrival_date() {
                return arrival_date;
            }

            public void setArrival_date(String arrival_date) {
                this.arrival_date = arrival_date;
            }

            public String getStop_information() {
                return stop_information;
            }

            public void setStop_information(String stop_information) {
                this.stop_information = stop_information;
            }

            public String getCraft_width() {
                return craft_width;
            }

            public void setCraft_width(String craft_width) {
                this.craft_width = craft_width;
            }

            public String getArrival_time() {
                return arrival_time;
            }

            public void setArrival_time(String arrival_time) {
                this.arrival_time = arrival_time;
            }

            public String getArrival_city_name() {
                return arrival_city_name;
            }

            public void setArrival_city_name(String arrival_city_name) {
                this.arrival_city_name = arrival_city_name;
            }

            public String getArrival_port_iata_code() {
                return arrival_port_iata_code;
            }

            public void setArrival_port_iata_code(String arrival_port_iata_code) {
                this.arrival_port_iata_code = arrival_port_iata_code;
            }

            public String getArrival_port_st_name() {
                return arrival_port_st_name;
            }

            public void setArrival_port_st_name(String arrival_port_st_name) {
                this.arrival_port_st_name = arrival_port_st_name;
            }

            public String getCraft_type() {
                return craft_type;
            }

            public void setCraft_type(String craft_type) {
                this.craft_type = craft_type;
            }

            public int getSeat_type_code() {
                return seat_type_code;
            }

            public void setSeat_type_code(int seat_type_code) {
                this.seat_type_code = seat_type_code;
            }

            public String getMeal() {
                return meal;
            }

            public void setMeal(String meal) {
                this.meal = meal;
            }

            public String getDeparture_terminal() {
                return departure_terminal;
            }

            public void setDeparture_terminal(String departure_terminal) {
                this.departure_terminal = departure_terminal;
            }

            public int getStop_num() {
                return stop_num;
            }

            public void setStop_num(int stop_num) {
                this.stop_num = stop_num;
            }

            public String getTransfer_info() {
                return transfer_info;
            }

            public void setTransfer_info(String transfer_info) {
                this.transfer_info = transfer_info;
            }

            public String getCodeshare() {
                return codeshare;
            }

            public void setCodeshare(String codeshare) {
                this.codeshare = codeshare;
            }

            public String getDeparture_city_name() {
                return departure_city_name;
            }

            public void setDeparture_city_name(String departure_city_name) {
                this.departure_city_name = departure_city_name;
            }

            public String getDeparture_port_iata_code() {
                return departure_port_iata_code;
            }

            public void setDeparture_port_iata_code(String departure_port_iata_code) {
                this.departure_port_iata_code = departure_port_iata_code;
            }

            public String getArrival_terminal() {
                return arrival_terminal;
            }

            public void setArrival_terminal(String arrival_terminal) {
                this.arrival_terminal = arrival_terminal;
            }

            /**
             * Last accessor pair. Like the rest, it returns the stored int, so an unset trip_num
             * reads 0.
             */
            public int getTrip_num() {
                return trip_num;
            }

            public void setTrip_num(int trip_num) {
                this.trip_num = trip_num;
            }
        }
    }
}
