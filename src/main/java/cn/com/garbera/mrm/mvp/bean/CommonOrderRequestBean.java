/*
 * Carries one order_id as text; the sample's 16 digits would overflow int, which stops at 10
 * digits.
 */
package cn.com.garbera.mrm.mvp.bean;

public class CommonOrderRequestBean {
    /**
     * order_id : 1478937802920597
     */

    String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
