/*
 * Builds the hotel detail request. The caller sets the hotel code, the user's coordinates and an
 * optional landmark with its own coordinates on a DataBean, then passes it to setData. Neither
 * level has getters, so the values are read only by code that accesses the private fields.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * 酒店详情请求体
 */
public class HotelDetailUpBean implements Serializable {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String hotel_code;
        private String latitude;
        private String longitude;
        private String landmark_name;
        /**
         * Landmark fields that are never set stay null, independent of the user's latitude and
         * longitude above.
         */
        private String landmarkLatitude;
        private String landmarkLongitude;

        public void setHotel_code(String hotel_code) {
            this.hotel_code = hotel_code;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLandmark_name(String landmark_name) {
            this.landmark_name = landmark_name;
        }

        public void setLandmarkLatitude(String landmarkLatitude) {
            this.landmarkLatitude = landmarkLatitude;
        }

        public void setLandmarkLongitude(String landmarkLongitude) {
            this.landmarkLongitude = landmarkLongitude;
        }
    }
}
