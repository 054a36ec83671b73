/*
 * Holds the detail of a scenic area: title, star level, address, distance text, area and city
 * names, a map position, share data and lists of images, facilities, goods and recommended spots.
 * Goods nest two levels deep. Each GoodsListBean groups GoodsGroupBean entries under a key, and
 * each group holds a lowest price and its ticket entries. Values are exposed through getters only,
 * and coordinates and prices are strings.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class ScenicAreaDetailBean {

    private String title;
    private String star_level;
    private String address;
    private String distance_desc;
    private String area_name;
    private String city_name;
    private PositionBean position;
    /**
     * Reuses the top-level ShareBean type rather than a nested one.
     */
    private ShareBean share;
    private List<ImagesBean> image_list;
    private List<FacilityBean> facilityList;
    private List<GoodsListBean> goodsList;
    private List<RecommendBean> recommend;

    public String getTitle() {
        return title;
    }

    public String getStar_level() {
        return star_level;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance_desc() {
        return distance_desc;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public PositionBean getPosition() {
        return position;
    }

    public ShareBean getShare() {
        return share;
    }

    public List<ImagesBean> getImage_list() {
        return image_list;
    }

    public List<FacilityBean> getFacilityList() {
        return facilityList;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    /**
     * Latitude and longitude are strings, so they need parsing before any distance calculation.
     */
    public static class PositionBean {

        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }

    public static class ImagesBean {

        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }

    public static class GoodsListBean {

        private String key;
        /**
         * Holds groups, not tickets; the ticket list sits one level down in each group's own data
         * field, so both levels share the name data.
         */
        private List<GoodsGroupBean> data;

        public String getKey() {
            return key;
        }

        public List<GoodsGroupBean> getData() {
            return data;
        }

        public static class GoodsGroupBean {

            private String key;
            /**
             * A string, so it must be parsed to compare groups by price.
             */
            private String min_price;
            private List<ScenicAreaTicketListBean> data;

            public String getKey() {
                return key;
            }

            public String getMin_price() {
                return min_price;
            }

            public List<ScenicAreaTicketListBean> getData() {
                return data;
            }
        }
    }

    /**
     * A recommended spot with its code, image address, title and price, all strings.
     */
    public static class RecommendBean {

        private String scenic_code;
        private String img_url;
        private String title;
        private String price;

        public String getScenic_code() {
            return scenic_code;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
