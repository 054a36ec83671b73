/*
 * Holds a single count of unpaid orders.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 待支付订单数量
 */

public class OrderNumBean {


    /**
     * unpaid_order_num : 0
     */

    private String unpaid_order_num;

    /**
     * The count is a String, so callers parse it before doing arithmetic; it is null when unset.
     */
    public String getUnpaid_order_num() {
        return unpaid_order_num;
    }

    public void setUnpaid_order_num(String unpaid_order_num) {
        this.unpaid_order_num = unpaid_order_num;
    }
}
