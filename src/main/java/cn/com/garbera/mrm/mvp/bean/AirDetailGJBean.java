/*
 * Read-only response with an int flag and DataBean, which splits into a TripBean with go and back
 * parts and a list of PriceInfoBean options. GoBean and BackBean share date, week, city and
 * duration fields and a list of AirticketbookGJchangeBean entries; only GoBean also has trans and
 * stops. Each PriceInfoBean pairs price strings and a cabin with a raw Gson JsonObject.
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.JsonObject;
import java.util.List;

public class AirDetailGJBean {
    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TripBean trip;
        private List<PriceInfoBean> priceInfo;

        public TripBean getTrip() {
            return trip;
        }

        public List<PriceInfoBean> getPriceInfo() {
            return priceInfo;
        }

        public static class TripBean {
            /**
             * back is null when the response has no such object, so code reading it must
             * null-check before calling getList().
             */
            private GoBean go;
            private BackBean back;

            public GoBean getGo() {
                return go;
            }

            public BackBean getBack() {
                return back;
            }

            public static class GoBean {
                private String dept_date;
                private String week;
                private String dept_city;
                private String arr_city;
                private String duration;
                /**
                 * trans and stops are ints read as 0 when absent.
                 */
                private int trans;
                private int stops;
                private List<AirticketbookGJchangeBean> list;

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

                public int getTrans() {
                    return trans;
                }

                public int getStops() {
                    return stops;
                }

                public List<AirticketbookGJchangeBean> getList() {
                    return list;
                }
            }

            /**
             * BackBean has no trans or stops fields, so those counts exist only on GoBean.
             */
            public static class BackBean {
                private String dept_date;
                private String week;
                private String dept_city;
                private String arr_city;
                private String duration;
                private List<AirticketbookGJchangeBean> list;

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

                public List<AirticketbookGJchangeBean> getList() {
                    return list;
                }
            }
        }

        /**
         * One price option: priceKey, price, cPrice, cabin and cabinCount, all as text.
         */
        public static class PriceInfoBean {
            private String priceKey;
            private String price;
            /**
             * The getter getCPrice makes the JavaBeans Introspector report the property as
             * "CPrice", since a name whose first two letters are uppercase is not decapitalized,
             * so property-name lookups differ from the field name cPrice.
             */
            private String cPrice;
            private String cabin;
            private String cabinCount;
            /**
             * Untyped JsonObject; its members must be read by key, and get() returns null for a
             * missing one.
             */
            private JsonObject tgqShowData;

            public String getPriceKey() {
                return priceKey;
            }

            public String getPrice() {
                return price;
            }

            public String getCPrice() {
                return cPrice;
            }

            public String getCabin() {
                return cabin;
            }

            public String getCabinCount() {
                return cabinCount;
            }

            public JsonObject getTgqShowData() {
                return tgqShowData;
            }
        }
    }
}
