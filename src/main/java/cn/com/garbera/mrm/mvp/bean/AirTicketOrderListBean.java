/*
 * Order list model: a wrapper with an int flag and a DataBean whose list holds one ListBean per
 * order. Each ListBean gives the order id, order and child numbers, an int order type, amount,
 * status text and completion time, plus lists of flight info and buttons. Each FlightInfoBean in
 * turn holds CarrierInfoBean entries of carrier name and flight number. One route entry can
 * therefore carry several carrier and flight number pairs.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirTicketOrderListBean {
    /**
     * This has no setter and reads 0 when absent, so a missing flag can't be told apart from a
     * zero.
     */
    private int flag;
    /**
     * This is null when the payload is absent, so check it before calling getList.
     */
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This list is null, not empty, when absent, so iterate it only after a null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String order_id;
            /**
             * These field names mirror the orderNo and childNo fields that AirOrderDetailRequest
             * and AirRequestBean set.
             */
            private String order_no;
            private String child_no;
            /**
             * This is an int that reads 0 when the source omits it.
             */
            private int flight_order_type;
            private String amount;
            private String status_name;
            private String bk_complete_time;
            private List<FlightInfoBean> flight_info;
            private List<ButtonBean> button;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getChild_no() {
                return child_no;
            }

            public int getFlight_order_type() {
                return flight_order_type;
            }

            public String getAmount() {
                return amount;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getBk_complete_time() {
                return bk_complete_time;
            }

            public List<FlightInfoBean> getFlight_info() {
                return flight_info;
            }

            public List<ButtonBean> getButton() {
                return button;
            }

            public static class FlightInfoBean {
                private String dept_city;
                private String arr_city;
                private String dept_date;
                private String dept_time;
                private String arr_time;
                private String dpt_airport;
                private String dpt_terminal;
                /**
                 * This is an int that reads 0 when absent, like the other int fields in these
                 * beans.
                 */
                private int cross_days;
                private String flight_change_text;
                /**
                 * Carrier name and flight number live in these entries rather than on the route
                 * itself, so a caller must read them from this list.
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

                public int getCross_days() {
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
             * This class is nested in ListBean, so it is a third ButtonBean type, distinct from
             * those in the two detail beans, though it has the same two fields.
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
}
