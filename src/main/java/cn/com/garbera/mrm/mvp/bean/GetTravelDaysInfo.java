/*
 * Request wrapper for travel days: a caller fills DataBean with a city name and class_id_1, then
 * attaches it with setData.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class GetTravelDaysInfo implements Serializable {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both fields are strings with no checks; one that is never set stays null.
         */
        private String city_name;
        private String class_id_1;

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setClass_id_1(String class_id_1) {
            this.class_id_1 = class_id_1;
        }
    }
}
