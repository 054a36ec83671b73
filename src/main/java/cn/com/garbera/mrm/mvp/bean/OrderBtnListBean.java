/*
 * Order button with a name and an int code, both settable; it is Serializable because both fields
 * are String and int.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * 订单按钮
 */
public class OrderBtnListBean implements Serializable {
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
