/*
 * Holds refund details as String fields plus a list of RefundReasonBean entries, each with
 * case_id, case text and required. Every accessor stores and returns its value unchanged. Gson's
 * SerializedName maps the serialized key "case" onto the field caseX, because case is a Java
 * keyword and cannot be a field name.
 */
package cn.com.garbera.mrm.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketRefundDetailInfo implements Serializable {


    String orderNO;
    String tittle;
    /**
     * refundnum, coupon_amount and refund_amount are Strings, so any arithmetic on them needs
     * parsing first, and a null value makes Double.parseDouble throw.
     */
    String refundnum;
    String coupon_amount;
    String refund_ruler;
    String refund_amount;
    String refund_text;

    public String getOrderNO() {
        return orderNO;
    }

    public void setOrderNO(String orderNO) {
        this.orderNO = orderNO;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getRefundnum() {
        return refundnum;
    }

    public void setRefundnum(String refundnum) {
        this.refundnum = refundnum;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getRefund_ruler() {
        return refund_ruler;
    }

    public void setRefund_ruler(String refund_ruler) {
        this.refund_ruler = refund_ruler;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }


    /**
     * Declared after the accessors above, which Java allows. The list is held by reference and
     * stays null until setList is called.
     */
    List<RefundReasonBean> list;

    public List<RefundReasonBean> getList() {
        return list;
    }

    public void setList(List<RefundReasonBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable, since Java serialization writes each element of the outer list.
     */
    public static class RefundReasonBean implements Serializable{
        private String case_id;
        @SerializedName("case")
        private String caseX;

        public String getCase_id() {
            return case_id;
        }

        public void setCase_id(String case_id) {
            this.case_id = case_id;
        }

        public String getCaseX() {
            return caseX;
        }

        public void setCaseX(String caseX) {
            this.caseX = caseX;
        }

        public String getRequired() {
            return required;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        /**
         * A String, not a boolean, so callers must compare its text.
         */
        private String required;
    }


}
