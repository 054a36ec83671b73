/*
 * Holds one code string with a getter and no setter.
 */
package cn.com.garbera.mrm.mvp.bean;

public class VerifyCodeBean {

    private String code;

    public String getCode() {
        return code;
    }
}
