package com.galnovex.bean;

/**
 * 删除常用联系人 返回的实体类
 */

public class DelCommonTourerInfo {

    /**
     * There is no access modifier, so any class in com.galnovex.bean can write id directly.
     */
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
