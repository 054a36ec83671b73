/*
 * Read-only holder for the login type String; compare it with equals, not ==.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 登录方式
 */
public class LoginType {
    /** "1" 一键登录 */
    private String login_type;

    public String getLogin_type() {
        return login_type;
    }
}
