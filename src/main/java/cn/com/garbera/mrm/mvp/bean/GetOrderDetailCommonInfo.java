/*
 * Request body with one order_id string, set through a setter and never read back inside the
 * class.
 */
package cn.com.garbera.mrm.mvp.bean;

public class GetOrderDetailCommonInfo {

    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
