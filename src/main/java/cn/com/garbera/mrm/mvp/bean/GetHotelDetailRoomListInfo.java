/*
 * Builds a request body for a hotel's room list. A caller creates a DataBean, sets the hotel code,
 * introduce_id and the check-in and check-out dates, and then wraps it with setData. Both classes
 * have setters only, so the values are written here and read elsewhere through the fields.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class GetHotelDetailRoomListInfo implements Serializable {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String hotel_code;
        private String introduce_id;
        /**
         * The dates are plain strings with no format check, and they are not compared, so a
         * check_out_date before check_in_date is not rejected here.
         */
        private String check_in_date;
        private String check_out_date;

        public void setHotel_code(String hotel_code) {
            this.hotel_code = hotel_code;
        }

        public void setIntroduce_id(String introduce_id) {
            this.introduce_id = introduce_id;
        }

        public void setCheck_in_date(String check_in_date) {
            this.check_in_date = check_in_date;
        }

        public void setCheck_out_date(String check_out_date) {
            this.check_out_date = check_out_date;
        }
    }
}
