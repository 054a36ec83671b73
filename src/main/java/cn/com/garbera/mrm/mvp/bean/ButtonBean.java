/*
 * Read-only Serializable pair of an int code and a String value, with no setters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class ButtonBean implements Serializable {

    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
