/*
 * Holds a list of order records, each a flat DataBean whose fields cover flight, station and hotel
 * details side by side, plus two toString methods that render the whole tree as one string. The
 * outer toString appends the list, which calls DataBean.toString for each element, so a printed
 * bean shows every field of every record. Apart from these, every member is a plain getter or
 * setter with no checks; strings and the list read null and ints read 0 until set. Nothing links
 * the order_type or flight_order_type values to which group of fields is filled.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 功能：首页机票订单数据
 */

public class HomeTicketBean {
    /**
     * Null until set, and the getter returns it unchanged, so callers must check for null before
     * iterating, while an empty list is simply iterated zero times.
     */
    private List<DataBean> data;

    /**
     * Returns the held reference itself, so callers adding or removing records change this bean's
     * list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * String concatenation prints a null list as data=null; with an ArrayList of one record the
     * result looks like HomeTicketBean{data=[DataBean{flight_order_type=0, order_no='A1', ...}]},
     * using the list's own bracketed format.
     */
    @Override
    public String toString() {
        return "HomeTicketBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Static nested record with no link back to the outer bean; one class serves every order kind,
     * so a record can carry values in any mix of the flight, station and hotel fields.
     */
    public static class DataBean {

        /**
         * Two separate int type codes; their values are not restricted or checked, and an unset
         * one reads 0.
         */
        private int flight_order_type;
        private String order_no;
        private int order_type;
        /**
         * depart_city_name and arrive_city_name are separate from city_name further down; each is
         * set only through its own setter.
         */
        private String depart_city_name;
        private String arrive_city_name;
        private String depart_date_title;
        /**
         * Date and time values are plain strings, so ordering them compares text: "9:05" sorts
         * after "10:30" unless the caller parses or pads them.
         */
        private String depart_date;
        private String arrive_date;
        /**
         * airline_code and airline_company are set separately; nothing derives one from the other.
         */
        private String airline_code;
        private String airline_company;
        private String flight_no;
        private String meal_flag_name;
        private String craft_type;
        /**
         * depart_time is kept apart from depart_date, so a full departure moment needs both
         * strings combined by the caller.
         */
        private String depart_time;
        private String depart_airport_name;
        /**
         * Terminal fields are separate from airport names, and nothing here combines them.
         */
        private String depart_airport_terminal;
        private String arrive_time;
        private String arrive_airport_name;
        private String arrive_airport_terminal;
        /**
         * duration, days and week are text as stored; no value is derived from the depart and
         * arrive fields.
         */
        private String duration;
        private String days;
        private String week;
        /**
         * Station fields sit alongside the airport fields rather than replacing them, so both sets
         * can be filled at once.
         */
        private String from_station_name;
        private String to_station_name;
        private String start_date_title;
        private String start_date;
        private String start_time;
        private String checi;
        private String run_time;
        private String city_name;
        private String checkin_date_title;
        private String hotel_name;
        /**
         * Contact fields are stored exactly as given, with no format check on telephone.
         */
        private String telephone;
        private String address;
        private String room_name;
        private String package_name;
        /**
         * checkin_date and checkout_date are independent strings, so no night count is computed
         * and a checkout earlier than checkin is not rejected.
         */
        private String checkin_date;
        private String checkout_date;
        /**
         * Only int among the hotel fields; unset it reads 0, which the bean cannot tell apart from
         * an explicit 0.
         */
        private int room_num;
        /**
         * foods is a single string rather than a list, so any multiple entries stay in whatever
         * text form the setter received.
         */
        private String foods;
        /**
         * Last declared field, and also the last entry printed by toString.
         */
        private String child_no;

        /**
         * Accessors for child_no come first among the methods although the field is declared last;
         * placement has no effect on behavior or on toString order.
         */
        public String getChild_no() {
            return child_no;
        }

        public void setChild_no(String child_no) {
            this.child_no = child_no;
        }

        public int getFlight_order_type() {
            return flight_order_type;
        }

        public void setFlight_order_type(int flight_order_type) {
            this.flight_order_type = flight_order_type;
        }

        public String getOrder_no() {
            return order_no;
        }

        /**
         * Setters overwrite without checks, so a duplicate or empty order_no is stored as is.
         */
        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getDepart_city_name() {
            return depart_city_name;
        }

        public void setDepart_city_name(String depart_city_name) {
            this.depart_city_name = depart_city_name;
        }

        public String getArrive_city_name() {
            return arrive_city_name;
        }

        public void setArrive_city_name(String arrive_city_name) {
            this.arrive_city_name = arrive_city_name;
        }

        public String getDepart_date_title() {
            return depart_date_title;
        }

        public void setDepart_date_title(String depart_date_title) {
            this.depart_date_title = depart_date_title;
        }

        public String getDepart_date() {
            return depart_date;
        }

        public void setDepart_date(String depart_date) {
            this.depart_date = depart_date;
        }

        public String getArrive_date() {
            return arrive_date;
        }

        public void setArrive_date(String arrive_date) {
            this.arrive_date = arrive_date;
        }

        public String getAirline_code() {
            return airline_code;
        }

        public void setAirline_code(String airline_code) {
            this.airline_code = airline_code;
        }

        public String getAirline_company() {
            return airline_company;
        }

        public void setAirline_company(String airline_company) {
            this.airline_company = airline_company;
        }

        public String getFlight_no() {
            return flight_no;
        }

        public void setFlight_no(String flight_no) {
            this.flight_no = flight_no;
        }

        public String getMeal_flag_name() {
            return meal_flag_name;
        }

        public void setMeal_flag_name(String meal_flag_name) {
            this.meal_flag_name = meal_flag_name;
        }

        public String getCraft_type() {
            return craft_type;
        }

        public void setCraft_type(String craft_type) {
            this.craft_type = craft_type;
        }

        public String getDepart_time() {
            return depart_time;
        }

        public void setDepart_time(String depart_time) {
            this.depart_time = depart_time;
        }

        public String getDepart_airport_name() {
            return depart_airport_name;
        }

        public void setDepart_airport_name(String depart_airport_name) {
            this.depart_airport_name = depart_airport_name;
        }

        public String getDepart_airport_terminal() {
            return depart_airport_terminal;
        }

        public void setDepart_airport_terminal(String depart_airport_terminal) {
            this.depart_airport_terminal = depart_airport_terminal;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getArrive_airport_name() {
            return arrive_airport_name;
        }

        public void setArrive_airport_name(String arrive_airport_name) {
            this.arrive_airport_name = arrive_airport_name;
        }

        public String getArrive_airport_terminal() {
            return arrive_airport_terminal;
        }

        public void setArrive_airport_terminal(String arrive_airport_terminal) {
            this.arrive_airport_terminal = arrive_airport_terminal;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getFrom_station_name() {
            return from_station_name;
        }

        public void setFrom_station_name(String from_station_name) {
            this.from_station_name = from_station_name;
        }

        public String getTo_station_name() {
            return to_station_name;
        }

        public void setTo_station_name(String to_station_name) {
            this.to_station_name = to_station_name;
        }

        public String getStart_date_title() {
            return start_date_title;
        }

        public void setStart_date_title(String start_date_title) {
            this.start_date_title = start_date_title;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getCheci() {
            return checi;
        }

        public void setCheci(String checi) {
            this.checi = checi;
        }

        public String getRun_time() {
            return run_time;
        }

        public void setRun_time(String run_time) {
            this.run_time = run_time;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCheckin_date_title() {
            return checkin_date_title;
        }

        public void setCheckin_date_title(String checkin_date_title) {
            this.checkin_date_title = checkin_date_title;
        }

        public String getHotel_name() {
            return hotel_name;
        }

        public void setHotel_name(String hotel_name) {
            this.hotel_name = hotel_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getCheckin_date() {
            return checkin_date;
        }

        public void setCheckin_date(String checkin_date) {
            this.checkin_date = checkin_date;
        }

        public String getCheckout_date() {
            return checkout_date;
        }

        public void setCheckout_date(String checkout_date) {
            this.checkout_date = checkout_date;
        }

        public int getRoom_num() {
            return room_num;
        }

        /**
         * Accepts any int, including negative values; no lower bound is enforced.
         */
        public void setRoom_num(int room_num) {
            this.room_num = room_num;
        }

        public String getFoods() {
            return foods;
        }

        public void setFoods(String foods) {
            this.foods = foods;
        }

        /**
         * Lists every field in declaration order, so a field added to the class appears here only
         * if appended by hand.
         */
        @Override
        public String toString() {
            // String fields are wrapped in single quotes and ints are not: an unset record prints
            // flight_order_type=0, order_no='null', and so on, so a null string and the text null
            // look the same.
            return "DataBean{" +
                    "flight_order_type=" + flight_order_type +
                    ", order_no='" + order_no + '\'' +
                    ", order_type=" + order_type +
                    ", depart_city_name='" + depart_city_name + '\'' +
                    ", arrive_city_name='" + arrive_city_name + '\'' +
                    ", depart_date_title='" + depart_date_title + '\'' +
                    ", depart_date='" + depart_date + '\'' +
                    ", arrive_date='" + arrive_date + '\'' +
                    ", airline_code='" + airline_code + '\'' +
                    ", airline_company='" + airline_company + '\'' +
                    ", flight_no='" + flight_no + '\'' +
                    ", meal_flag_name='" + meal_flag_name + '\'' +
                    ", craft_type='" + craft_type + '\'' +
                    ", depart_time='" + depart_time + '\'' +
                    ", depart_airport_name='" + depart_airport_name + '\'' +
                    ", depart_airport_terminal='" + depart_airport_terminal + '\'' +
                    ", arrive_time='" + arrive_time + '\'' +
                    ", arrive_airport_name='" + arrive_airport_name + '\'' +
                    ", arrive_airport_terminal='" + arrive_airport_terminal + '\'' +
                    ", duration='" + duration + '\'' +
                    ", days='" + days + '\'' +
                    ", week='" + week + '\'' +
                    ", from_station_name='" + from_station_name + '\'' +
                    ", to_station_name='" + to_station_name + '\'' +
                    ", start_date_title='" + start_date_title + '\'' +
                    ", start_date='" + start_date + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", checi='" + checi + '\'' +
                    ", run_time='" + run_time + '\'' +
                    ", city_name='" + city_name + '\'' +
                    ", checkin_date_title='" + checkin_date_title + '\'' +
                    ", hotel_name='" + hotel_name + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", address='" + address + '\'' +
                    ", room_name='" + room_name + '\'' +
                    ", package_name='" + package_name + '\'' +
                    ", checkin_date='" + checkin_date + '\'' +
                    ", checkout_date='" + checkout_date + '\'' +
                    ", room_num=" + room_num +
                    ", foods='" + foods + '\'' +
                    ", child_no='" + child_no + '\'' +
                    '}';
        }
    }
}
