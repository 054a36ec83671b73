/*
 * Request body for a hotel order detail: an outer object wraps a DataBean holding the order id,
 * both filled through setters and both Serializable.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * 酒店订单详情请求体
 */
public class HotelOrderDetailInfo implements Serializable {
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
