/*
 * Serializable, read-only tree for one train order: DataBean holds a title and ticket_no, an
 * OrderInfoBean with status, tips and counters, a PayInfoBean with amounts, timing and price
 * details, and a list of TrainTicketBean, each pairing a TrainInfoBean with a list of
 * TicketInfoBean passenger rows. Every nested class implements Serializable, so the tree can be
 * written with Java serialization when its List instances and elements are serializable as well.
 * With no setters, each field stays at null, 0 or false unless written by other means.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TrainOrderDetailBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * data is the single entry point; every other part is reached through getData, so a null data
     * leaves no order content to read.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String ticket_no;
        private OrderInfoBean order_info;
        private PayInfoBean pay_info;
        /**
         * train_ticket is a list, so one order can hold several trains, each entry carrying its
         * own train info and ticket rows.
         */
        private List<TrainTicketBean> train_ticket;

        public String getTitle() {
            return title;
        }

        public String getTicket_no() {
            return ticket_no;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public List<TrainTicketBean> getTrain_ticket() {
            return train_ticket;
        }

        public static class OrderInfoBean implements Serializable {

            private String order_no;
            /**
             * order_status is an int and order_status_name a separate string; nothing in this
             * class keeps them consistent.
             */
            private int order_status;
            private String order_status_name;
            private String tips;
            /**
             * refresh_time is a long defaulting to 0; no unit is given here.
             */
            private long refresh_time;
            /**
             * train_ticket_num is stored on its own and not derived from train_ticket, so it can
             * differ from that list's size.
             */
            private int train_ticket_num;

            public String getOrder_no() {
                return order_no;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getOrder_status_name() {
                return order_status_name;
            }

            public String getTips() {
                return tips;
            }

            public long getRefresh_time() {
                return refresh_time;
            }

            public int getTrain_ticket_num() {
                return train_ticket_num;
            }
        }

        public static class PayInfoBean implements Serializable {

            /**
             * amount and coupon are Strings rather than numbers, so callers must parse them before
             * any arithmetic.
             */
            private String amount;
            private String coupon;
            /**
             * count_down_time is a long defaulting to 0, and payable defaults to false when
             * absent.
             */
            private long count_down_time;
            private boolean payable;
            private String pay_time;
            /**
             * detail holds DetailBean rows whose only field is a price String; summing them needs
             * parsing, and nothing here checks they add up to amount.
             */
            private List<DetailBean> detail;

            public String getAmount() {
                return amount;
            }

            public String getCoupon() {
                return coupon;
            }

            public long getCount_down_time() {
                return count_down_time;
            }

            public boolean isPayable() {
                return payable;
            }

            public String getPay_time() {
                return pay_time;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public static class DetailBean implements Serializable {

                private String price;

                public String getPrice() {
                    return price;
                }
            }
        }

        public static class TrainTicketBean implements Serializable {

            private TrainInfoBean train_info;
            private List<TicketInfoBean> ticket_info;

            public TrainInfoBean getTrain_info() {
                return train_info;
            }

            public List<TicketInfoBean> getTicket_info() {
                return ticket_info;
            }

            /**
             * This TrainInfoBean adds train_no and change_ticket to the station, span and time
             * fields; it is distinct from TrainModifyListenerBean.TrainInfoBean and
             * TrainChangeRequestBean.TrainInfoBean despite sharing the simple name.
             */
            public static class TrainInfoBean implements Serializable {

                private String train_no;
                private String from_station_name;
                private String to_station_name;
                private String run_time_span;
                /**
                 * change_ticket defaults to false when never written.
                 */
                private boolean change_ticket;
                private StartTimeBean start_time;
                private ArriveTimeBean arrive_time;

                public String getTrain_no() {
                    return train_no;
                }

                public String getFrom_station_name() {
                    return from_station_name;
                }

                public String getTo_station_name() {
                    return to_station_name;
                }

                public String getRun_time_span() {
                    return run_time_span;
                }

                public boolean isChange_ticket() {
                    return change_ticket;
                }

                public StartTimeBean getStart_time() {
                    return start_time;
                }

                public ArriveTimeBean getArrive_time() {
                    return arrive_time;
                }

                /**
                 * StartTimeBean and ArriveTimeBean both add a complete string to date, week_day
                 * and time; all four are independent strings with no parsing here.
                 */
                public static class StartTimeBean implements Serializable {

                    private String date;
                    private String week_day;
                    private String time;
                    private String complete;

                    public String getDate() {
                        return date;
                    }

                    public String getWeek_day() {
                        return week_day;
                    }

                    public String getTime() {
                        return time;
                    }

                    public String getComplete() {
                        return complete;
                    }
                }

                public static class ArriveTimeBean implements Serializable {

                    private String date;
                    private String week_day;
                    private String time;
                    private String complete;

                    public String getDate() {
                        return date;
                    }

                    public String getWeek_day() {
                        return week_day;
                    }

                    public String getTime() {
                        return time;
                    }

                    public String getComplete() {
                        return complete;
                    }
                }
            }

            /**
             * Each TicketInfoBean is one passenger's ticket row with card details, seat, price and
             * refund strings, a ticket_status int, a status_name text, an old_flag boolean,
             * change_no and a button list.
             */
            public static class TicketInfoBean implements Serializable {

                private String id;
                private String passengersename;
                private String card_type;
                private String card_no;
                private String piao_type;
                private String seat_class;
                private String cxin;
                private String price;
                private String service_charge;
                private String refund_amount;
                private String coupon;
                /**
                 * ticket_status is an int defaulting to 0, separate from status_name; nothing here
                 * keeps the two in step.
                 */
                private int ticket_status;
                private String status_name;
                /**
                 * old_flag defaults to false, and change_no stays null when absent.
                 */
                private boolean old_flag;
                private String change_no;
                /**
                 * ButtonBean here is not the nested TrainOrderListNewBean.ListBean.ButtonBean,
                 * which could only be named this way through qualification or an import; button
                 * may be null when absent.
                 */
                private List<ButtonBean> button;

                public String getId() {
                    return id;
                }

                public String getPassengersename() {
                    return passengersename;
                }

                public String getCard_type() {
                    return card_type;
                }

                public String getCard_no() {
                    return card_no;
                }

                public String getPiao_type() {
                    return piao_type;
                }

                public String getSeat_class() {
                    return seat_class;
                }

                public String getCxin() {
                    return cxin;
                }

                public String getPrice() {
                    return price;
                }

                public String getService_charge() {
                    return service_charge;
                }

                public String getRefund_amount() {
                    return refund_amount;
                }

                public String getCoupon() {
                    return coupon;
                }

                public int getTicket_status() {
                    return ticket_status;
                }

                public String getStatus_name() {
                    return status_name;
                }

                public boolean isOld_flag() {
                    return old_flag;
                }

                public String getChange_no() {
                    return change_no;
                }

                public List<ButtonBean> getButton() {
                    return button;
                }
            }
        }
    }
}
