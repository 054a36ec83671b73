/*
 * Request body for one-tap login. Callers fill it through setters, and since there are no getters,
 * only reflection can read the values back.
 */
package com.galnovex.bean;

/**
 * 一键登录请求
 */
public class FastLoginRequestBean {

    private String channel;
    private String auth_code;
    private String token;
    private String platform;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
