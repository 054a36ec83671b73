/*
 * Write-only reset-password parameters: a phone and a new password, each set through its own
 * setter.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 重置密码请求参数
 */
public class PasswordInfo {
    private String phone;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
