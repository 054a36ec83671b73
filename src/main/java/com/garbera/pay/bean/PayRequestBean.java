/*
 * Carries the fields of the place-order request. It has setters only, so nothing in this code
 * reads the values back from the object.
 */
package com.garbera.pay.bean;

/**
 * 下单请求参数
 */
public class PayRequestBean {
    private String orderId;
    /**
     * The amount is a string, so its format is whatever the caller supplies.
     */
    private String amount;
    /**
     * 平台，Android 为 "2"
     */
    private String platform;
    /**
     * 支付方式："1" 支付宝，"4" 微信
     */
    private String payType;
    private String customParams;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setCustomParams(String customParams) {
        this.customParams = customParams;
    }
}
