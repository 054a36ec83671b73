/*
 * Read-only holder for the place-order response, with getters only; Gson fills its fields from
 * JSON by name.
 */
package com.garbera.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 下单返回：支付宝用 result（订单串），微信用其余字段
 */
public class PlaceOrderBean {
    /**
     * 支付宝订单串
     */
    private String result;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageX and SerializedName maps the JSON
     * key package onto it.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getResult() {
        return result;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
