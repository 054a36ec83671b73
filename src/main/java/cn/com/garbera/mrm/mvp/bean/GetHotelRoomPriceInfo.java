/*
 * Request wrapper for a room price query: DataBean takes check-in and check-out date strings and a
 * room_package_id, and setData attaches it to the outer object.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class GetHotelRoomPriceInfo implements Serializable {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String check_in_date;
        private String check_out_date;
        /**
         * room_package_id is an int, so if setRoom_package_id is never called the id stays 0.
         */
        private int room_package_id;

        public void setCheck_in_date(String check_in_date) {
            this.check_in_date = check_in_date;
        }

        public void setCheck_out_date(String check_out_date) {
            this.check_out_date = check_out_date;
        }

        public void setRoom_package_id(int room_package_id) {
            this.room_package_id = room_package_id;
        }
    }
}
