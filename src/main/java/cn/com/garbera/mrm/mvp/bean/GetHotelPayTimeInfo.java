/*
 * Request wrapper holding one order_id inside DataBean. A caller sets the id and then passes the
 * DataBean to setData; nothing here reads either value back.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class GetHotelPayTimeInfo implements Serializable {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String order_id;

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
