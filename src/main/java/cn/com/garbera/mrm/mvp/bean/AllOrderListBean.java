/*
 * Reads a combined order list: a top-level int flag, and data holding order_list, in which each
 * OrderListBean pairs an int order_type with one OrderInfoBean. OrderInfoBean is one flat class
 * for every kind of order. It starts with shared id, status, time and amount fields, followed by
 * sections for line, air ticket, hotel, train ticket and admission ticket orders, and each section
 * has its own button list type. Only getters exist, so a field keeps null or 0 unless written
 * reflectively, and a section whose keys are absent stays empty.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AllOrderListBean {
    /**
     * flag is an int and reads 0 when absent.
     */
    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * order_list stays null when absent, so check it before iterating.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public static class OrderListBean {
            /**
             * order_type sits beside order_info and not inside it, so code choosing how to show an
             * entry must read it from the OrderListBean.
             */
            private int order_type;
            private OrderInfoBean order_info;

            public int getOrder_type() {
                return order_type;
            }

            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            /**
             * All sections share this one class, so for any order most fields are null or 0; a
             * getter returning null usually means the key was not sent for this kind of order.
             */
            public static class OrderInfoBean {
                private String order_id;
                private String order_no;
                /**
                 * order_status, status and refund_status are separate ints, each paired with a
                 * display name, and status also with status_text; reading one says nothing about
                 * the others.
                 */
                private int order_status;
                private String order_status_name;
                private int status;
                private String status_name;
                private String status_text;
                private int refund_status;
                private String refund_status_name;
                /**
                 * create_time, create_date and bk_complete_time are three separate strings with no
                 * parsing here, so comparing them means parsing them first.
                 */
                private String create_time;
                private String create_date;
                private String bk_complete_time;
                /**
                 * total_price, total_amount and realy_total_amount are separate strings; parse
                 * before summing, or "100" plus "20" concatenates to "10020".
                 */
                private String total_price;
                private String total_amount;
                private String realy_total_amount;
                // 线路
                private String line_type;
                /**
                 * line_order_status is a String, unlike the int order_status, so compare it with
                 * equals and not with ==.
                 */
                private String line_order_status;
                private String departure_date;
                private String end_date;
                /**
                 * lineOrderProduct and btn stay null for orders that are not line orders.
                 */
                private LineOrderProductBean lineOrderProduct;
                private List<LineButtonBean> btn;
                // 机票
                private String air_order_id;
                /**
                 * air_order_no and air_child_no are kept beside the shared order_no, so air code
                 * must pick which number it shows.
                 */
                private String air_order_no;
                private String air_child_no;
                /**
                 * flight_order_type is an int and reads 0 when not sent.
                 */
                private int flight_order_type;
                /**
                 * flight_list holds one FlightListBean per flight row, and air_button holds the
                 * air-order buttons; both stay null outside air orders.
                 */
                private List<FlightListBean> flight_list;
                private List<AirButtonBean> air_button;
                // 酒店
                private String hotel_name;
                /**
                 * Hotel dates and room_num are strings; room_num must be parsed before any
                 * counting.
                 */
                private String check_in_date;
                private String check_out_date;
                private String room_num;
                private String room_name;
                // 火车票
                private String from_station_name;
                /**
                 * start_time and train_arrive_time are strings, unlike the int cross-day handling
                 * in some flight beans, so work out any ordering by parsing.
                 */
                private String to_station_name;
                private String checi;
                private String start_time;
                private String train_arrive_time;
                /**
                 * have_change and have_refund are ints that read 0 when absent, so 0 cannot be
                 * told apart from missing.
                 */
                private int have_change;
                private int have_refund;
                /**
                 * button is the train section's list; each section has its own list type, so do
                 * not mix btn, air_button, button and button_list.
                 */
                private List<ButtonBean> button;
                // 门票
                private String ticket_order_id;
                /**
                 * scenic_code and scenic_name are separate strings; ticket_num is a string too, so
                 * parse it before doing arithmetic.
                 */
                private String scenic_code;
                private String scenic_name;
                private String title;
                private String travel_time;
                private String ticket_num;
                /**
                 * button_list uses TicketsButtonBean, which is declared in OrderListBean one level
                 * up and not inside OrderInfoBean.
                 */
                private List<TicketsButtonBean> button_list;

                public String getOrder_id() {
                    return order_id;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public int getOrder_status() {
                    return order_status;
                }

                public String getOrder_status_name() {
                    return order_status_name;
                }

                public int getStatus() {
                    return status;
                }

                public String getStatus_name() {
                    return status_name;
                }

                public String getStatus_text() {
                    return status_text;
                }

                public int getRefund_status() {
                    return refund_status;
                }

                public String getRefund_status_name() {
                    return refund_status_name;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getCreate_date() {
                    return create_date;
                }

                public String getBk_complete_time() {
                    return bk_complete_time;
                }

                public String getTotal_price() {
                    return total_price;
                }

                public String getTotal_amount() {
                    return total_amount;
                }

                public String getRealy_total_amount() {
                    return realy_total_amount;
                }

                public String getLine_type() {
                    return line_type;
                }

                public String getLine_order_status() {
                    return line_order_status;
                }

                public String getDeparture_date() {
                    return departure_date;
                }

                public String getEnd_date() {
                    return end_date;
                }

                public LineOrderProductBean getLineOrderProduct() {
                    return lineOrderProduct;
                }

                /**
                 * getBtn, getAir_button, getButton and getButton_list each return a different
                 * element type, so pick the one matching the order kind.
                 */
                public List<LineButtonBean> getBtn() {
                    return btn;
                }

                public String getAir_order_id() {
                    return air_order_id;
                }

                public String getAir_order_no() {
                    return air_order_no;
                }

                public String getAir_child_no() {
                    return air_child_no;
                }

                public int getFlight_order_type() {
                    return flight_order_type;
                }

                public List<FlightListBean> getFlight_list() {
                    return flight_list;
                }

                public List<AirButtonBean> getAir_button() {
                    return air_button;
                }

                public String getHotel_name() {
                    return hotel_name;
                }

                public String getCheck_in_date() {
                    return check_in_date;
                }

                public String getCheck_out_date() {
                    return check_out_date;
                }

                public String getRoom_num() {
                    return room_num;
                }

                public String getRoom_name() {
                    return room_name;
                }

                public String getFrom_station_name() {
                    return from_station_name;
                }

                public String getTo_station_name() {
                    return to_station_name;
                }

                public String getCheci() {
                    return checi;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getTrain_arrive_time() {
                    return train_arrive_time;
                }

                public int getHave_change() {
                    return have_change;
                }

                public int getHave_refund() {
                    return have_refund;
                }

                public List<ButtonBean> getButton() {
                    return button;
                }

                public String getTicket_order_id() {
                    return ticket_order_id;
                }

                public String getScenic_code() {
                    return scenic_code;
                }

                public String getScenic_name() {
                    return scenic_name;
                }

                public String getTitle() {
                    return title;
                }

                public String getTravel_time() {
                    return travel_time;
                }

                public String getTicket_num() {
                    return ticket_num;
                }

                public List<TicketsButtonBean> getButton_list() {
                    return button_list;
                }

                /**
                 * One flight row of an air order; it names only the departure airport and
                 * terminal, and cross_days here is a String, unlike the int in the booking flight
                 * info bean, so parse it before comparing.
                 */
                public static class FlightListBean {
                    private String dept_city;
                    private String arr_city;
                    private String dept_date;
                    private String dept_time;
                    private String arr_time;
                    private String dpt_airport;
                    private String dpt_terminal;
                    private String cross_days;
                    private String flight_change_text;
                    /**
                     * carrier_info is a list, so one row can hold several carrier name and flight
                     * number pairs; it stays null when absent.
                     */
                    private List<CarrierInfoBean> carrier_info;

                    public String getDept_city() {
                        return dept_city;
                    }

                    public String getArr_city() {
                        return arr_city;
                    }

                    public String getDept_date() {
                        return dept_date;
                    }

                    public String getDept_time() {
                        return dept_time;
                    }

                    public String getArr_time() {
                        return arr_time;
                    }

                    public String getDpt_airport() {
                        return dpt_airport;
                    }

                    public String getDpt_terminal() {
                        return dpt_terminal;
                    }

                    public String getCross_days() {
                        return cross_days;
                    }

                    public String getFlight_change_text() {
                        return flight_change_text;
                    }

                    public List<CarrierInfoBean> getCarrier_info() {
                        return carrier_info;
                    }

                    public static class CarrierInfoBean {
                        private String carrier_name;
                        private String flight_num;

                        public String getCarrier_name() {
                            return carrier_name;
                        }

                        public String getFlight_num() {
                            return flight_num;
                        }
                    }
                }

                /**
                 * Nested inside OrderInfoBean, so outside code refers to it as
                 * AllOrderListBean.DataBean.OrderListBean.OrderInfoBean.AirButtonBean; it has
                 * type_id and text but no is_light.
                 */
                public static class AirButtonBean {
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

            /**
             * Nested in OrderListBean, beside OrderInfoBean, so its qualified name is
             * AllOrderListBean.DataBean.OrderListBean.TicketsButtonBean; beyond type_id and text
             * it adds is_light.
             */
            public static class TicketsButtonBean {
                private int type_id;
                private String text;
                /**
                 * is_light is an int and reads 0 when absent.
                 */
                private int is_light;

                public int getType_id() {
                    return type_id;
                }

                public String getText() {
                    return text;
                }

                public int getIs_light() {
                    return is_light;
                }
            }
        }
    }
}
