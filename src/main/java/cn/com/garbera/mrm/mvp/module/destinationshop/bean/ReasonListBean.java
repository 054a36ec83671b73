/*
 * Holds one refund reason from the server: its id, display text and is_need flag, all strings with
 * read-only getters.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

/**
 * 退款原因；is_need 为 "1" 时需要上传凭证
 */
public class ReasonListBean {

    private String id;
    private String reason;
    private String is_need;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getIs_need() {
        return is_need;
    }
}
