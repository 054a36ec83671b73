/*
 * Holds the result of creating a scenic ticket order: the order number and the amount, kept as a
 * string.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ScenicAreaOrderCreateResultBean {

    private String order_no;
    private String amount;

    public String getOrder_no() {
        return order_no;
    }

    public String getAmount() {
        return amount;
    }
}
