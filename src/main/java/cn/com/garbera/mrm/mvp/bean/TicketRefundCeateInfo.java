/*
 * Carries a ticket refund request: order id, reason, description and refund_amound, all strings
 * set one by one.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TicketRefundCeateInfo {

    private String order_id;
    private String reason;
    private String desc;
    /**
     * A string, so an amount must be formatted to text before it is set.
     */
    private String refund_amound;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRefund_amound(String refund_amound) {
        this.refund_amound = refund_amound;
    }
}
