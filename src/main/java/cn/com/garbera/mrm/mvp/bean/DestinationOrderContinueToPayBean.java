/*
 * Read-only amount String; callers parse it before doing arithmetic.
 */
package cn.com.garbera.mrm.mvp.bean;

public class DestinationOrderContinueToPayBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
