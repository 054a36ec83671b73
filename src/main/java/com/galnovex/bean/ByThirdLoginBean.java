/*
 * Request body for a third-party login, filled through setters; it has no getters.
 */
package com.galnovex.bean;

/**
 * 第三方登录请求
 */
public class ByThirdLoginBean {

    private String openId;
    private String name;
    private String refresh_token;
    /**
     * loginSource, resourceOs and type are ints, so one that is never set stays 0 rather than
     * null.
     */
    private int loginSource;
    private String headimgurl;
    private int resourceOs;
    private int type;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setLoginSource(int loginSource) {
        this.loginSource = loginSource;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setResourceOs(int resourceOs) {
        this.resourceOs = resourceOs;
    }

    public void setType(int type) {
        this.type = type;
    }
}
