/*
 * Holds one int pay state; a bean that was never set reads 0, because int fields default to zero.
 */
package com.garbera.pay.bean;

/**
 * 支付结果
 */
public class PayResultBean {
    /**
     * 0 成功，1 取消，2 失败
     */
    private int payState;

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }
}
