/*
 * Read-only orderId and amount, both Strings; amount needs parsing before any arithmetic.
 */
package cn.com.garbera.mrm.mvp.bean;

public class DesMallSubmitOrderResultBean {

    private String orderId;
    private String amount;

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }
}
