/*
 * Read-only button for a line order: label text, an int action type and a url, exposed through
 * getters.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 线路订单按钮
 */
public class LineButtonBean {
    private String str;
    /** 2 取消订单，3 去支付，9 删除订单，10 取消订单（列表） */
    private int type;
    private String url;

    public String getStr() {
        return str;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
