/*
 * Summary of one refund application: an int status, order and child numbers, refund id, reason and
 * the progress steps as AirProgressBean items. This class is not Serializable, although its steps
 * are.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirRefundBean {
    private int apply_status;
    private String order_no;
    private String child_no;
    private String refund_id;
    private String reason;
    /**
     * This list is null, not empty, when the source omits it, so check it before iterating.
     */
    private List<AirProgressBean> progress;

    public int getApply_status() {
        return apply_status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getChild_no() {
        return child_no;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getReason() {
        return reason;
    }

    public List<AirProgressBean> getProgress() {
        return progress;
    }
}
