/*
 * Holds one order identifier as text; the sample shows it as an object with an order_id key.
 */
package cn.com.garbera.mrm.mvp.bean;

public class CancleInfo {
    /**
     * orderId : {"order_id":""}
     */

    String orderId;//	string	是	订单ID

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


}
