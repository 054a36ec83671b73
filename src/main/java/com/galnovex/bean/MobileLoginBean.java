/*
 * Request body shared by phone login and code sending. Each field has only a setter, so a caller
 * fills just what its request needs and the rest stay null.
 */
package com.galnovex.bean;

/**
 * 手机号登录/发送验证码请求
 */
public class MobileLoginBean {

    private String phone;
    private String username;
    private String password;
    private String verification_code;
    private String type;
    /**
     * This is an int, so it stays 0 unless setResourceOs is called.
     */
    private int resourceOs;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setResourceOs(int resourceOs) {
        this.resourceOs = resourceOs;
    }
}
