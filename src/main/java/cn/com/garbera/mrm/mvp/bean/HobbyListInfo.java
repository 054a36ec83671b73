/*
 * Request wrapper whose DataBean declares no fields, so the only thing it carries is whether data
 * was set through setData.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * 兴趣主题列表请求体
 */
public class HobbyListInfo implements Serializable {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
