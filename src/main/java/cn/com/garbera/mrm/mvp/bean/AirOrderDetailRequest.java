/*
 * Holds the order number and child number that identify one order; it has setters but no getters.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirOrderDetailRequest {
    private String orderNo;
    private String childNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setChildNo(String childNo) {
        this.childNo = childNo;
    }
}
