/*
 * Models a flight price quote. DataBean holds a seat limit, a booking tag key, child-ticket flags,
 * notices, a raw tgqRule object, a PriceInfoBean with adult and child amounts, and a SegmentsBean
 * with an outbound go leg and a return back leg. Each leg has route summary fields and a list of
 * flight entries, and the outbound entry type extends the return one, so both share a single field
 * set. Only getters exist, so values have to be written into the private fields reflectively, as
 * Gson does by matching field names; renaming a field changes which key it takes.
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.JsonObject;
import java.io.Serializable;
import java.util.List;

public class AirticketBookGJPriceBean {

    public static class DataBean {
        /**
         * maxSeats is an int, so a quote without it reads 0 rather than null; treat 0 with care
         * before using it as a limit.
         */
        private int maxSeats;
        private String bookingTagKey;
        /**
         * Both support flags are booleans and stay false when not filled, so an absent flag reads
         * the same as an explicit false.
         */
        private boolean supportChild;
        private boolean supportChildBuyAdult;
        /**
         * ticketNotices stays null when the notices are absent, so check it before iterating.
         */
        private List<String> ticketNotices;
        /**
         * tgqRule is kept as a raw Gson JsonObject instead of a typed bean, so readers must fetch
         * members by name and check each one for absence themselves.
         */
        private JsonObject tgqRule;
        private PriceInfoBean priceInfo;
        private SegmentsBean segments;

        public int getMaxSeats() {
            return maxSeats;
        }

        public String getBookingTagKey() {
            return bookingTagKey;
        }

        public boolean isSupportChild() {
            return supportChild;
        }

        public boolean isSupportChildBuyAdult() {
            return supportChildBuyAdult;
        }

        public List<String> getTicketNotices() {
            return ticketNotices;
        }

        public JsonObject getTgqRule() {
            return tgqRule;
        }

        public PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        public SegmentsBean getSegments() {
            return segments;
        }

        /**
         * All amounts here are strings, so parse them before any arithmetic; adding adultPrice
         * "1000" and adultTax "50" as Strings gives "100050", not 1050.
         */
        public static class PriceInfoBean {
            private String adultPrice;
            private String childPrice;
            private String adultTax;
            private String childTax;
            private String adultTotalPrice;
            private String childTotalPrice;

            public String getAdultPrice() {
                return adultPrice;
            }

            public String getChildPrice() {
                return childPrice;
            }

            public String getAdultTax() {
                return adultTax;
            }

            public String getChildTax() {
                return childTax;
            }

            public String getAdultTotalPrice() {
                return adultTotalPrice;
            }

            public String getChildTotalPrice() {
                return childTotalPrice;
            }
        }

        /**
         * SegmentsBean, both leg types and the entry type implement Serializable, so a
         * SegmentsBean can be passed on by Java serialization; DataBean and PriceInfoBean do not,
         * so they cannot.
         */
        public static class SegmentsBean implements Serializable {
            /**
             * go and back are different types: back lacks trans and stops, and its list holds
             * ListBeanX rather than ListBean.
             */
            private GoBean go;
            private BackBean back;

            public GoBean getGo() {
                return go;
            }

            public BackBean getBack() {
                return back;
            }

            /**
             * Outbound leg: it has the same summary fields as BackBean plus the int counts trans
             * and stops, which read 0 when not filled.
             */
            public static class GoBean implements Serializable {
                /**
                 * dpt_date and dept_date are separate keys in separate fields; one being filled
                 * says nothing about the other.
                 */
                private String dpt_date;
                private String dept_date;
                private String week;
                private String dept_city;
                private String arr_city;
                private String duration;
                private String cabin;
                /**
                 * trans and stops at leg level are separate from the per-entry trans inside each
                 * ListBeanX, and nothing here keeps the two in step.
                 */
                private int trans;
                private int stops;
                private List<ListBean> list;

                public String getDpt_date() {
                    return dpt_date;
                }

                public String getDept_date() {
                    return dept_date;
                }

                public String getWeek() {
                    return week;
                }

                public String getDept_city() {
                    return dept_city;
                }

                public String getArr_city() {
                    return arr_city;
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

                /**
                 * Because Java generics are invariant, this List<ListBean> cannot be passed where
                 * a List<ListBeanX> is expected, although each element can be used as a ListBeanX.
                 */
                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * 去程航段：字段与回程航段相同
                 */
                public static class ListBean extends BackBean.ListBeanX {
                }
            }

            /**
             * Return leg: it has the same summary fields as GoBean minus trans and stops, and its
             * entries are ListBeanX directly.
             */
            public static class BackBean implements Serializable {
                private String dpt_date;
                private String dept_date;
                private String week;
                private String dept_city;
                private String arr_city;
                private String duration;
                private String cabin;
                private List<ListBeanX> list;

                public String getDpt_date() {
                    return dpt_date;
                }

                public String getDept_date() {
                    return dept_date;
                }

                public String getWeek() {
                    return week;
                }

                public String getDept_city() {
                    return dept_city;
                }

                public String getArr_city() {
                    return arr_city;
                }

                public String getDuration() {
                    return duration;
                }

                public String getCabin() {
                    return cabin;
                }

                public List<ListBeanX> getList() {
                    return list;
                }

                /**
                 * One flight entry, used by both legs because GoBean.ListBean extends it; a field
                 * added or renamed here changes outbound and return entries alike.
                 */
                public static class ListBeanX implements Serializable {
                    private String carrier;
                    private String carrier_name;
                    private String flight_num;
                    /**
                     * flight_num and act_flight_num are kept apart, so code showing the flight
                     * number must choose one of them explicitly.
                     */
                    private String act_flight_num;
                    private String plane_type_name;
                    private String dept_city;
                    private String dept_date;
                    /**
                     * dept_date_show is an int beside the string dept_date and reads 0 when not
                     * filled.
                     */
                    private int dept_date_show;
                    private String dept_time;
                    private String dpt_airport;
                    private String dpt_terminal;
                    private String arr_date;
                    private String arr_time;
                    private String arr_airport;
                    private String arr_terminal;
                    private String flight_times;
                    /**
                     * trans is an int count, while trans_city and trans_times are strings; when no
                     * transfer is given, trans reads 0 and the two strings stay null.
                     */
                    private int trans;
                    private String trans_city;
                    private String trans_times;

                    public int getTrans() {
                        return trans;
                    }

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

                    public String getPlane_type_name() {
                        return plane_type_name;
                    }

                    public String getDept_city() {
                        return dept_city;
                    }

                    public String getDept_date() {
                        return dept_date;
                    }

                    public int getDept_date_show() {
                        return dept_date_show;
                    }

                    public String getDept_time() {
                        return dept_time;
                    }

                    public String getDpt_airport() {
                        return dpt_airport;
                    }

                    public String getDpt_terminal() {
                        return dpt_terminal;
                    }

                    public String getArr_date() {
                        return arr_date;
                    }

                    public String getArr_time() {
                        return arr_time;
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

                    public String getTrans_city() {
                        return trans_city;
                    }

                    public String getTrans_times() {
                        return trans_times;
                    }
                }
            }
        }
    }
}
