/*
 * Carries the hotel detail page header. DataBean pairs a HotelDetailBean, which holds location,
 * rating and policy text, with an ImgListBean of titled image URLs. Only the nested
 * HotelDetailBean is Serializable, so it can be handed on alone, but the image list cannot be
 * serialized with it.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店详情
 */
public class HotelDetailInfoBean {
    public static class DataBean {
        /**
         * The type here is the nested HotelDetailBean below, not the top-level HotelDetailBean
         * class, because the nested name wins inside this file.
         */
        private HotelDetailBean hotel_detail;
        private ImgListBean img_list;

        public HotelDetailBean getHotel_detail() {
            return hotel_detail;
        }

        public ImgListBean getImg_list() {
            return img_list;
        }

        public static class HotelDetailBean implements Serializable {
            private String name;
            private String address;
            /**
             * Latitude and longitude are strings and need parsing for map use.
             */
            private String latitude;
            private String longitude;
            private String distance_desc;
            private String area_name;
            private String star;
            /**
             * Matches HotelBean's is_official_rat field, whose note reads 1 as stars and other
             * values as diamonds; star holds the count as text.
             */
            private int is_official_rat;
            private String level_name;
            private String opening_date;
            private String decorate_date;
            private String check_in_time;
            private String check_out_time;
            private String child_policy;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getDistance_desc() {
                return distance_desc;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getStar() {
                return star;
            }

            public int getIs_official_rat() {
                return is_official_rat;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getOpening_date() {
                return opening_date;
            }

            public String getDecorate_date() {
                return decorate_date;
            }

            public String getCheck_in_time() {
                return check_in_time;
            }

            public String getCheck_out_time() {
                return check_out_time;
            }

            public String getChild_policy() {
                return child_policy;
            }
        }

        /**
         * The image list is wrapped one level deeper, so images are reached as
         * getImg_list().getList(), with a null check at each step.
         */
        public static class ImgListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String title;
                private String url;

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
