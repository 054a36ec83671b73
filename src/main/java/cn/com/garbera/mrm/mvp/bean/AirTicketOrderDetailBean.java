/*
 * Order detail model, placed inside a wrapper class that has no fields of its own, so only
 * AirTicketOrderDetailBean.DataBean carries data. DataBean holds the order id, amount, status,
 * times, payment tips and countdown, contact, and change and refund ids. It also holds a raw Gson
 * JsonObject and lists of flight segments, price lines, buttons and passengers. FlightInfoBean,
 * PriceInfoBean and ButtonBean are static members of DataBean. Only FlightInfoBean is
 * Serializable, so one segment can be serialized alone while DataBean cannot.
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.JsonObject;
import java.io.Serializable;
import java.util.List;

/**
 * This class declares no fields or methods and only scopes DataBean, so an instance of it carries
 * no data.
 */
public class AirTicketOrderDetailBean {

    /**
     * This class is static, so it can be created without an instance of the outer class.
     */
    public static class DataBean {
        private String order_id;
        private String amount;
        /**
         * This is an int that reads 0 when absent; it sits beside the display text in status_name.
         */
        private int order_status;
        private String status_name;
        private String create_time;
        private String pay_time;
        private String pay_tips;
        /**
         * This is an int, so a missing countdown reads as 0 and can't be told apart from an
         * explicit 0.
         */
        private int pay_countdown;
        private String flight_type_name;
        private String contact_mob;
        private String change_id;
        private String refund_id;
        private String change_pay_text;
        /**
         * This is kept as an untyped Gson JsonObject, so its keys are not checked here and callers
         * must read them by name at run time.
         */
        private JsonObject tgq_show_data;
        /**
         * This is a list of segments here, whereas AirTicketOrderDetailGJBean holds a single
         * object with go and back legs under the same name.
         */
        private List<FlightInfoBean> flight_info;
        private List<PriceInfoBean> price_info;
        /**
         * ButtonBean resolves to the nested DataBean.ButtonBean below, which is a different type
         * from the other ButtonBean classes in this package.
         */
        private List<ButtonBean> button;
        /**
         * PassengersBean is not nested here, so it names the package's top-level type of that
         * name.
         */
        private List<PassengersBean> passengers;

        public String getOrder_id() {
            return order_id;
        }

        public String getAmount() {
            return amount;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_tips() {
            return pay_tips;
        }

        public int getPay_countdown() {
            return pay_countdown;
        }

        public String getFlight_type_name() {
            return flight_type_name;
        }

        public String getContact_mob() {
            return contact_mob;
        }

        public String getChange_id() {
            return change_id;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public String getChange_pay_text() {
            return change_pay_text;
        }

        public JsonObject getTgq_show_data() {
            return tgq_show_data;
        }

        public List<FlightInfoBean> getFlight_info() {
            return flight_info;
        }

        public List<PriceInfoBean> getPrice_info() {
            return price_info;
        }

        public List<ButtonBean> getButton() {
            return button;
        }

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        /**
         * Each field is a String or an int, so a whole segment serializes with no extra work even
         * though DataBean does not.
         */
        public static class FlightInfoBean implements Serializable {
            private String carrier;
            private String carrier_name;
            private String flight_num;
            private String act_flight_num;
            private String cbcn;
            private String dept_city;
            private String arr_city;
            private String dept_date;
            private String week;
            private String dept_time;
            private String arr_time;
            /**
             * This is an int that reads 0 when absent, the same as stops below.
             */
            private int cross_days;
            private String dpt_airport;
            private String dpt_terminal;
            private String arr_airport;
            private String arr_terminal;
            private String flight_times;
            private int stops;
            private String stops_city;
            /**
             * This is display text that stays null when the source omits it.
             */
            private String flight_change_text;

            public String getCarrier() {
                return carrier;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public String getFlight_num() {
                return flight_num;
            }

            public String getAct_flight_num() {
                return act_flight_num;
            }

            public String getCbcn() {
                return cbcn;
            }

            public String getDept_city() {
                return dept_city;
            }

            public String getArr_city() {
                return arr_city;
            }

            public String getDept_date() {
                return dept_date;
            }

            public String getWeek() {
                return week;
            }

            public String getDept_time() {
                return dept_time;
            }

            public String getArr_time() {
                return arr_time;
            }

            public int getCross_days() {
                return cross_days;
            }

            public String getDpt_airport() {
                return dpt_airport;
            }

            public String getDpt_terminal() {
                return dpt_terminal;
            }

            public String getArr_airport() {
                return arr_airport;
            }

            public String getArr_terminal() {
                return arr_terminal;
            }

            public String getFlight_times() {
                return flight_times;
            }

            public int getStops() {
                return stops;
            }

            public String getStops_city() {
                return stops_city;
            }

            public String getFlight_change_text() {
                return flight_change_text;
            }
        }

        /**
         * Every value here is a String, price and count included, so totals over the price lines
         * need parsing first. The same six fields appear in
         * AirTicketOrderDetailGJBean.DataBean.PriceInfoBean, but that is a separate type.
         */
        public static class PriceInfoBean {
            private String type;
            private String type_text;
            private String price;
            private String nums;
            private String fee_text;
            private String fee;

            public String getType() {
                return type;
            }

            public String getType_text() {
                return type_text;
            }

            public String getPrice() {
                return price;
            }

            public String getNums() {
                return nums;
            }

            public String getFee_text() {
                return fee_text;
            }

            public String getFee() {
                return fee;
            }
        }

        /**
         * type_id is an int code and text is its label; an absent type_id reads as 0.
         */
        public static class ButtonBean {
            private int type_id;
            private String text;

            public int getType_id() {
                return type_id;
            }

            public String getText() {
                return text;
            }
        }
    }
}
