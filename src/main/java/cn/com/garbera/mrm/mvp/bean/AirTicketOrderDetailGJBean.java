/*
 * Order detail model with an int flag and a DataBean payload. This variant's DataBean adds an int
 * flight_type and a tgq_list, and it holds flight_info as one object with go and back legs instead
 * of a list. Each leg is a FlghtBean that carries summary fields and a list of AirOrderFlightBean
 * segments, so per-segment data, including the checked and canCheck selection flags, lives in that
 * shared type. TgqListBean and ButtonBean sit on the outer class, while FlightInfoBean and
 * PriceInfoBean sit inside DataBean. DataBean refers to all four by their simple names.
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.JsonObject;
import java.util.List;

public class AirTicketOrderDetailGJBean {
    /**
     * This has no setter and reads 0 when absent, so a missing flag can't be told apart from a
     * zero.
     */
    private int flag;
    /**
     * This is null when the payload is absent, so check it before reading any nested field.
     */
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String amount;
        private int order_status;
        private String status_name;
        private String create_time;
        private String pay_time;
        private String pay_tips;
        private int pay_countdown;
        /**
         * This numeric type sits beside the text in flight_type_name; of the two detail beans,
         * only this one carries the numeric form.
         */
        private int flight_type;
        private String flight_type_name;
        private String contact_mob;
        private String change_id;
        private String refund_id;
        private String change_pay_text;
        /**
         * This is an untyped Gson JsonObject, so callers read its keys by name at run time.
         */
        private JsonObject tgq_show_data;
        /**
         * This is a single object, not a list as in AirTicketOrderDetailBean; check it, and each
         * of its legs, for null before use.
         */
        private FlightInfoBean flight_info;
        private List<PriceInfoBean> price_info;
        /**
         * ButtonBean and TgqListBean resolve to the outer class's nested types, because DataBean
         * declares neither of them.
         */
        private List<ButtonBean> button;
        private List<TgqListBean> tgq_list;
        /**
         * PassengersBean is not nested in this file, so it names the package's top-level type of
         * that name.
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

        public int getFlight_type() {
            return flight_type;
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

        public FlightInfoBean getFlight_info() {
            return flight_info;
        }

        public List<PriceInfoBean> getPrice_info() {
            return price_info;
        }

        public List<ButtonBean> getButton() {
            return button;
        }

        public List<TgqListBean> getTgq_list() {
            return tgq_list;
        }

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        public static class FlightInfoBean {
            private FlghtBean go;
            /**
             * This leg is null when absent, so a caller must check it separately from go.
             */
            private FlghtBean back;

            public FlghtBean getGo() {
                return go;
            }

            public FlghtBean getBack() {
                return back;
            }

            /**
             * One leg: date, weekday, cities, duration and cabin as Strings, int trans and stops
             * that read 0 when absent, and its segments in list.
             */
            public static class FlghtBean {
                private String dpt_date;
                private String week;
                private String dptCity;
                private String arrCity;
                private String duration;
                private String cabin;
                private int trans;
                private int stops;
                /**
                 * These are AirOrderFlightBean items, which are Serializable even though FlghtBean
                 * itself is not.
                 */
                private List<AirOrderFlightBean> list;

                public String getDpt_date() {
                    return dpt_date;
                }

                public String getWeek() {
                    return week;
                }

                public String getDptCity() {
                    return dptCity;
                }

                public String getArrCity() {
                    return arrCity;
                }

                public String getDuration() {
                    return duration;
                }

                public String getCabin() {
                    return cabin;
                }

                public int getTrans() {
                    return trans;
                }

                public int getStops() {
                    return stops;
                }

                public List<AirOrderFlightBean> getList() {
                    return list;
                }
            }
        }

        /**
         * This has the same six String fields as AirTicketOrderDetailBean.DataBean.PriceInfoBean,
         * but it is a separate type, so neither can be assigned to the other.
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
    }

    /**
     * This class is nested on the outer class, not in DataBean, so code elsewhere names it
     * AirTicketOrderDetailGJBean.TgqListBean. Its type and is_on are ints that read 0 when absent.
     */
    public static class TgqListBean {
        private int type;
        private String relation_id;
        private String title;
        private String city;
        private String tips;
        private int is_on;

        public int getType() {
            return type;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCity() {
            return city;
        }

        public String getTips() {
            return tips;
        }

        public int getIs_on() {
            return is_on;
        }
    }

    /**
     * This class sits at the outer level, unlike the ButtonBean inside
     * AirTicketOrderDetailBean.DataBean; the two have the same fields but are distinct types.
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
