/*
 * Request body for binding a phone number to a third-party login. Every field has only a setter,
 * so nothing in this class reads them back.
 */
package com.galnovex.bean;

/**
 * 第三方登录绑定手机号请求
 */
public class BindMobileBean {

    private String source;
    private String verification_code;
    private String phone;
    private String openId;
    private String member_id;
    /**
     * Kept as a String here, while ByThirdLoginBean stores resourceOs as an int.
     */
    private String resourceOs;

    public void setSource(String source) {
        this.source = source;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setResourceOs(String resourceOs) {
        this.resourceOs = resourceOs;
    }
}
