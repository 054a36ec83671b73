/*
 * Serializable contact with editable name and phone number, plus a selection flag. select has only
 * a getter, so it changes only through deserialization.
 */
package com.galnovex.bean;

import java.io.Serializable;

/**
 * 联系人（姓名、手机号）
 */
public class AirPersonBean implements Serializable {

    private String name;
    private String phonenum;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public boolean isSelect() {
        return select;
    }
}
