/*
 * Filter tags for a hotel search, grouped in seven lists inside a nested DataBean, one list per
 * category, each entry an AreaBean. AreaBean has setters as well as getters, so callers can build
 * or edit entries. It alone is Serializable, so a single tag can be passed on through Java
 * serialization.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店筛选标签：品牌、设施、商圈、行政区、机场车站、地铁、景点
 */
public class HotelTagBean {
    public static class DataBean {
        /**
         * All seven lists share the AreaBean element type, so code that renders one category can
         * render any; each list is null when never assigned.
         */
        private List<AreaBean> brand;
        private List<AreaBean> facilities;
        private List<AreaBean> shopArea;
        private List<AreaBean> cityArea;
        private List<AreaBean> airportStation;
        private List<AreaBean> subway;
        private List<AreaBean> scenicSpot;

        public List<AreaBean> getBrand() {
            return brand;
        }

        public List<AreaBean> getFacilities() {
            return facilities;
        }

        public List<AreaBean> getShopArea() {
            return shopArea;
        }

        public List<AreaBean> getCityArea() {
            return cityArea;
        }

        public List<AreaBean> getAirportStation() {
            return airportStation;
        }

        public List<AreaBean> getSubway() {
            return subway;
        }

        public List<AreaBean> getScenicSpot() {
            return scenicSpot;
        }

        /**
         * Serializable works here because all its fields are String or int; adding a field of a
         * non-Serializable type would make serialization throw NotSerializableException.
         */
        public static class AreaBean implements Serializable {
            private String id;
            private String name;
            private int type;
            /**
             * Coordinates are Strings, so convert them before any distance math, and expect null
             * for tags that were never given a position.
             */
            private String latitude;
            private String longitude;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }
}
