/*
 * Read-only model of a line product's content. One DataBean holds the features, daily trip, base
 * day counts, fees, booking notes, shopping stops, own shopping stops and visa items. Features,
 * scenic spots and day descriptions all hold their images as ImageBean, so they render through the
 * same type. Only ReservationBean, Shopping, OwnShopping and VisaInfo are Serializable, and every
 * field is read through getters and is null or 0 when never assigned.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 线路产品内容：特色、行程、费用、预订须知
 */
public class ProductContentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * features, trip, shopping, own_shopping and visa are lists that may be null; guard each
         * one before iterating.
         */
        private List<FeaturesBean> features;
        private List<TripBean> trip;
        private LineBaseBean base;
        private NewFeeBean new_fee;
        private ReservationBean reservation;
        /**
         * shopping and own_shopping use different element types, so code handling both cannot
         * share one list type.
         */
        private List<Shopping> shopping;
        private List<OwnShopping> own_shopping;
        private List<VisaInfo> visa;

        public List<FeaturesBean> getFeatures() {
            return features;
        }

        public List<TripBean> getTrip() {
            return trip;
        }

        public LineBaseBean getBase() {
            return base;
        }

        public NewFeeBean getNew_fee() {
            return new_fee;
        }

        public ReservationBean getReservation() {
            return reservation;
        }

        public List<Shopping> getShopping() {
            return shopping;
        }

        public List<OwnShopping> getOwn_shopping() {
            return own_shopping;
        }

        public List<VisaInfo> getVisa() {
            return visa;
        }

        /**
         * width and height are ints, 0 when unassigned. For 800 wide and 600 high, height * 1f /
         * width gives 0.75, while plain int division gives 0, and a width of 0 gives Infinity or
         * NaN.
         */
        public static class ImageBean {
            private String url;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        /**
         * One feature block: a text paragraph with its images.
         */
        public static class FeaturesBean {
            private String text;
            private List<ImageBean> img;

            public String getText() {
                return text;
            }

            public List<ImageBean> getImg() {
                return img;
            }
        }

        /**
         * One day of the itinerary. day is a String, so sorting days needs parsing, because as
         * text "10" sorts before "2".
         */
        public static class TripBean {
            private String day;
            private String title;
            private String traffic;
            private String assemble_time;
            private String location;
            private String hotel_name;
            private String hotel_type;
            private String diet;
            /**
             * scenic and desc are independent lists; a day may have either, both or neither, and
             * each is null when never assigned.
             */
            private List<ScenicBean> scenic;
            private List<DescBean> desc;

            public String getDay() {
                return day;
            }

            public String getTitle() {
                return title;
            }

            public String getTraffic() {
                return traffic;
            }

            public String getAssemble_time() {
                return assemble_time;
            }

            public String getLocation() {
                return location;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public String getHotel_type() {
                return hotel_type;
            }

            public String getDiet() {
                return diet;
            }

            public List<ScenicBean> getScenic() {
                return scenic;
            }

            public List<DescBean> getDesc() {
                return desc;
            }

            /**
             * A scenic spot and its photos; img_path is a list of ImageBean objects with url,
             * width and height, not plain path strings.
             */
            public static class ScenicBean {
                private String scenic_title;
                private List<ImageBean> img_path;

                public String getScenic_title() {
                    return scenic_title;
                }

                public List<ImageBean> getImg_path() {
                    return img_path;
                }
            }

            /**
             * Free text with optional images.
             */
            public static class DescBean {
                private String text;
                private List<ImageBean> img;

                public String getText() {
                    return text;
                }

                public List<ImageBean> getImg() {
                    return img;
                }
            }
        }

        /**
         * line_day and line_night are text, for example "5" and "4"; parse them to int before
         * arithmetic, which throws NumberFormatException on non-numeric text.
         */
        public static class LineBaseBean {
            private String line_day;
            private String line_night;

            public String getLine_day() {
                return line_day;
            }

            public String getLine_night() {
                return line_night;
            }
        }

        /**
         * Fees are split into what the price includes and what it does not. Both are lists of
         * CostBean title and description pairs, and each list is null when never assigned.
         */
        public static class NewFeeBean {
            private List<CostBean> contain;
            private List<CostBean> not_contain;

            public List<CostBean> getContain() {
                return contain;
            }

            public List<CostBean> getNot_contain() {
                return not_contain;
            }

            public static class CostBean {
                private String title;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }

        /**
         * Serializable with three String fields, so a single ReservationBean can go through Java
         * serialization on its own, without the enclosing DataBean, which is not Serializable.
         */
        public static class ReservationBean implements Serializable {
            private String reservation;
            private String safety;
            private String reminder;

            public String getReservation() {
                return reservation;
            }

            public String getSafety() {
                return safety;
            }

            public String getReminder() {
                return reminder;
            }
        }

        /**
         * Serializable; adding a non-Serializable field would make serializing it throw
         * NotSerializableException.
         */
        public static class Shopping implements Serializable {
            private String start_time;
            private String stay_time;
            private String place;
            private String detail;
            private String remark;

            public String getStart_time() {
                return start_time;
            }

            public String getStay_time() {
                return stay_time;
            }

            public String getPlace() {
                return place;
            }

            public String getDetail() {
                return detail;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Has the same fields as Shopping plus shopping_location but is not a subclass of it, so
         * the two cannot be handled through one type.
         */
        public static class OwnShopping implements Serializable {
            private String start_time;
            private String stay_time;
            private String place;
            private String detail;
            private String shopping_location;
            private String remark;

            public String getStart_time() {
                return start_time;
            }

            public String getStay_time() {
                return stay_time;
            }

            public String getPlace() {
                return place;
            }

            public String getDetail() {
                return detail;
            }

            public String getShopping_location() {
                return shopping_location;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Serializable visa item; type is a String, so compare with "1".equals(type) rather than
         * ==.
         */
        public static class VisaInfo implements Serializable {
            /** "1" 新签证信息，"0" 附件 */
            private String type;
            private String id_desc;
            /**
             * file_data and file_data_desc pair a value with its description; either may be null.
             */
            private String file_data;
            private String file_data_desc;
            private String attachment_url;

            public String getType() {
                return type;
            }

            public String getId_desc() {
                return id_desc;
            }

            public String getFile_data() {
                return file_data;
            }

            public String getFile_data_desc() {
                return file_data_desc;
            }

            public String getAttachment_url() {
                return attachment_url;
            }
        }
    }
}
