/*
 * Holds one product line of a destination order: identifiers, display strings, quantity, prices
 * and refund state, all as strings. The class only has getters, so every value must be written by
 * code that sets the fields directly, and a field never filled reads as null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, so an instance can be written whole with Java
 * serialization. The refund detail and refund list beans also embed this type.
 */
public class DestinationOrderProductBean implements Serializable {

    private String order_detail_id;
    private String product_id;
    private String product_name;
    private String cover_url;
    private String size_name;
    /**
     * Quantity and the three price fields are strings, so any arithmetic needs parsing by the
     * caller, which must handle null or non-numeric text itself.
     */
    private String num;
    private String out_price;
    private String total_price;
    private String coupon_price;
    private String status;
    private String refund_status;
    private String refund_status_name;

    public String getOrder_detail_id() {
        return order_detail_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getNum() {
        return num;
    }

    public String getOut_price() {
        return out_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getStatus() {
        return status;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }
}
