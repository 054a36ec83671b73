/*
 * Holds a result flag and message read through getters; the flag's codes are not defined here.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ShareResultBean {

    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
