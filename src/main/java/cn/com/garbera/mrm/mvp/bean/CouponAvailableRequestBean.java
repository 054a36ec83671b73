/*
 * Write-only Serializable request holding product type, price, line type and flight type, all as
 * Strings. Callers set each field, and none has a getter, so the values can only be read
 * reflectively.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class CouponAvailableRequestBean implements Serializable {

    private String product_type;
    private String price;
    private String line_type;
    private String flight_type;

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setLine_type(String line_type) {
        this.line_type = line_type;
    }

    public void setFlight_type(String flight_type) {
        this.flight_type = flight_type;
    }
}
