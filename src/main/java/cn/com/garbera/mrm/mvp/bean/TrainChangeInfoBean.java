/*
 * Models a change response. code and msg sit at the top, and one DataBean holds an order number,
 * change_status, over_time, new and old prices and a list of TouristsBean entries. Every accessor
 * stores and returns its field unchanged; nothing here compares prices or validates codes. None of
 * the three classes implements Serializable, so unlike the ticket beans, instances can't go
 * through Java object serialization.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainChangeInfoBean {

    /**
     * Defaults to 0, so a response whose code was never set reads as 0.
     */
    private int code;
    private String msg;
    /**
     * A single object, not a list as in TicketDetailListBean, and null until setData is called.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * Static, so it can be created without a TrainChangeInfoBean instance.
     */
    public static class DataBean {

        private String order_no;
        /**
         * change_status and over_time are int codes that are stored with no range check.
         */
        private int change_status;
        private int over_time;
        /**
         * new_price and old_price are Strings, so a difference needs parsing first. For example,
         * "120.0" and "100.0" give 20.0 after Double.parseDouble, and a null value throws
         * NullPointerException.
         */
        private String new_price;
        private String old_price;
        /**
         * Held by reference and null until setTourists is called.
         */
        private List<TouristsBean> tourists;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getChange_status() {
            return change_status;
        }

        public void setChange_status(int change_status) {
            this.change_status = change_status;
        }

        public int getOver_time() {
            return over_time;
        }

        public void setOver_time(int over_time) {
            this.over_time = over_time;
        }

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public List<TouristsBean> getTourists() {
            return tourists;
        }

        public void setTourists(List<TouristsBean> tourists) {
            this.tourists = tourists;
        }

        /**
         * Nested as a static class inside DataBean, so code outside must write it as
         * TrainChangeInfoBean.DataBean.TouristsBean.
         */
        public static class TouristsBean {

            /**
             * old_ticket_no and new_ticket_no are independent, so setting one leaves the other
             * unchanged.
             */
            private String old_ticket_no;
            private String new_ticket_no;
            /**
             * ticket_price and the later price field are separate; no setter keeps the two in
             * step.
             */
            private String ticket_price;
            private String ticket_type;
            private String identify_no;
            private String passenger_id;
            private String seat_detail;
            /**
             * flag_code is a String, so callers compare it as text rather than as a number.
             */
            private String flag_msg;
            private String flag_code;
            /**
             * zwname and zwcode are stored independently; setting one does not update the other.
             */
            private String zwname;
            private String zwcode;
            /**
             * start_date_time, arrive_time and run_time are raw strings. arrive_time is not
             * computed from the other two.
             */
            private String start_date_time;

            private String arrive_time;
            private String run_time;
            /**
             * Station codes and station names are separate fields, and nothing here checks that a
             * code matches its name.
             */
            private String from_station_code;
            private String to_station_code;
            private String checi;
            private String from_station_name;
            private String to_station_name;
            private String cxin;
            private String piaotypename;
            private String price;
            private String passengersename;
            private String passporttypeseidname;

            public String getOld_ticket_no() {
                return old_ticket_no;
            }

            public void setOld_ticket_no(String old_ticket_no) {
                this.old_ticket_no = old_ticket_no;
            }

            public String getNew_ticket_no() {
                return new_ticket_no;
            }

            public void setNew_ticket_no(String new_ticket_no) {
                this.new_ticket_no = new_ticket_no;
            }

            public String getTicket_price() {
                return ticket_price;
            }

            public void setTicket_price(String ticket_price) {
                this.ticket_price = ticket_price;
            }

            public String getTicket_type() {
                return ticket_type;
            }

            public void setTicket_type(String ticket_type) {
                this.ticket_type = ticket_type;
            }

            public String getIdentify_no() {
                return identify_no;
            }

            public void setIdentify_no(String identify_no) {
                this.identify_no = identify_no;
            }

            public String getPassenger_id() {
                return passenger_id;
            }

            public void setPassenger_id(String passenger_id) {
                this.passenger_id = passenger_id;
            }

            public String getSeat_detail() {
                return seat_detail;
            }

            public void setSeat_detail(String seat_detail) {
                this.seat_detail = seat_detail;
            }

            public String getFlag_msg() {
                return flag_msg;
            }

            public void setFlag_msg(String flag_msg) {
                this.flag_msg = flag_msg;
            }

            public String getFlag_code() {
                return flag_code;
            }

            public void setFlag_code(String flag_code) {
                this.flag_code = flag_code;
            }

            public String getZwname() {
                return zwname;
            }

            public void setZwname(String zwname) {
                this.zwname = zwname;
            }

            public String getZwcode() {
                return zwcode;
            }

            public void setZwcode(String zwcode) {
                this.zwcode = zwcode;
            }

            public String getStart_date_time() {
                return start_date_time;
            }

            public void setStart_date_time(String start_date_time) {
                this.start_date_time = start_date_time;
            }

            public String getCheci() {
                return checi;
            }

            public void setCheci(String checi) {
                this.checi = checi;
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

            public String getCxin() {
                return cxin;
            }

            public void setCxin(String cxin) {
                this.cxin = cxin;
            }

            public String getPiaotypename() {
                return piaotypename;
            }

            public void setPiaotypename(String piaotypename) {
                this.piaotypename = piaotypename;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPassengersename() {
                return passengersename;
            }

            public void setPassengersename(String passengersename) {
                this.passengersename = passengersename;
            }

            public String getPassporttypeseidname() {
                return passporttypeseidname;
            }

            public void setPassporttypeseidname(String passporttypeseidname) {
                this.passporttypeseidname = passporttypeseidname;
            }

            /**
             * Returns the stored string as set; it is not derived from start_date_time or
             * run_time.
             */
            public String getArrive_time() {
                return arrive_time;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }

            public String getFrom_station_code() {
                return from_station_code;
            }

            public void setFrom_station_code(String from_station_code) {
                this.from_station_code = from_station_code;
            }

            public String getTo_station_code() {
                return to_station_code;
            }

            public void setTo_station_code(String to_station_code) {
                this.to_station_code = to_station_code;
            }

            public String getRun_time() {
                return run_time;
            }

            public void setRun_time(String run_time) {
                this.run_time = run_time;
            }
        }
    }
}
