/*
 * Carries the hotel introduction page data through four nesting levels: DataBean, then
 * HotelDetailInfoBean, then HotelInfoBean, then a list of facility names. HotelInfoBean holds the
 * address, dates, phone and fax, intro text and check-in and check-out times. Every level
 * implements Serializable, so a DataBean can be passed on whole as long as its list contents
 * serialize.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店详情介绍页数据
 */
public class HotelDetailBean {
    public static class DataBean implements Serializable {
        private HotelDetailInfoBean hotelDetail;

        public HotelDetailInfoBean getHotelDetail() {
            return hotelDetail;
        }

        /**
         * Inside this file the name HotelDetailInfoBean means this nested class, which hides the
         * top-level class of the same name in the package.
         */
        public static class HotelDetailInfoBean implements Serializable {
            private HotelInfoBean hotel_info;

            public HotelInfoBean getHotel_info() {
                return hotel_info;
            }

            public static class HotelInfoBean implements Serializable {
                private String hotel_address;
                /**
                 * Opening and renovation dates are plain strings, not parsed dates.
                 */
                private String opening_date;
                private String decorate_date;
                private String telephone;
                private String hfax;
                private String hotel_intro;
                private String check_in_time;
                private String check_out_time;
                /**
                 * Facilities are objects holding only a name, so showing them means mapping each
                 * entry to its name. A null list means none were given.
                 */
                private List<FacilitiesBean> facilities;

                public String getHotel_address() {
                    return hotel_address;
                }

                public String getOpening_date() {
                    return opening_date;
                }

                public String getDecorate_date() {
                    return decorate_date;
                }

                public String getTelephone() {
                    return telephone;
                }

                public String getHfax() {
                    return hfax;
                }

                public String getHotel_intro() {
                    return hotel_intro;
                }

                public String getCheck_in_time() {
                    return check_in_time;
                }

                public String getCheck_out_time() {
                    return check_out_time;
                }

                public List<FacilitiesBean> getFacilities() {
                    return facilities;
                }

                public static class FacilitiesBean implements Serializable {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
