/*
 * Serializable holder for refund figures and texts about a ticket order: money amounts as doubles,
 * a ticket count, the ticket name, a time interval, a rescheduling rule, coupon info and a map of
 * refund reasons. Every member is a plain getter or setter; no value is computed or checked. The
 * nested RefundReasonBean pairs a key with a description.
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class AdmissionRefundInfoBean implements Serializable {
    /**
     * Money amounts are plain doubles, so they hold binary approximations of decimal values, and
     * nothing here relates them; refund_amount, for instance, is not derived from total_amount and
     * charge.
     */
    private double coupon_amount;
    private double total_amount;
    private double sales_amount;
    private int ticket_num;
    private double refund_amount;
    private double charge;
    private String ticketName;
    private String timeInterval;
    private String reschedulingRule;
    private String coupon_info;
    /**
     * Gson's LinkedTreeMap keeps entries in insertion order, so iteration returns reasons in the
     * order they were added.
     */
    private LinkedTreeMap<String,String> refund_reason;

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getReschedulingRule() {
        return reschedulingRule;
    }

    public void setReschedulingRule(String reschedulingRule) {
        this.reschedulingRule = reschedulingRule;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public double getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(double coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getSales_amount() {
        return sales_amount;
    }

    public void setSales_amount(double sales_amount) {
        this.sales_amount = sales_amount;
    }

    public int getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(int ticket_num) {
        this.ticket_num = ticket_num;
    }

    public double getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(double refund_amount) {
        this.refund_amount = refund_amount;
    }

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public LinkedTreeMap<String, String> getRefund_reason() {
        // Returns the map itself, so edits by a caller change this bean's contents.
        return refund_reason;
    }

    public void setRefund_reason(LinkedTreeMap<String, String> refund_reason) {
        this.refund_reason = refund_reason;
    }

    /**
     * Serializable key and description pair, with a no-argument constructor and a two-argument
     * one.
     */
    public static class RefundReasonBean implements Serializable{
        private String name_desc;
        private String key_name;

        public RefundReasonBean() {
        }

        /**
         * Arguments come key first, then description, the reverse of the field declaration order;
         * swapping them stores each string in the other field.
         */
        public RefundReasonBean(String key_name, String name_desc) {
            this.key_name = key_name;
            this.name_desc = name_desc;
        }

        public String getName_desc() {
            return name_desc;
        }

        public void setName_desc(String name_desc) {
            this.name_desc = name_desc;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }
    }
}
