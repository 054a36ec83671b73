/*
 * Write-only holder for refund_id and is_agree; is_agree is a string rather than a boolean, so the
 * caller chooses its text form.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirConfirmRequestBean {
    private String refund_id;
    private String is_agree;

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public void setIs_agree(String is_agree) {
        this.is_agree = is_agree;
    }
}
