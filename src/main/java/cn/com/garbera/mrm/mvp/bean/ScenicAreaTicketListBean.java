/*
 * Describes one ticket offer in a scenic area list: a title, codes, time texts, a rule label and
 * two prices, all held as strings. It implements Serializable, so the whole object can be written
 * with Java object serialization.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class ScenicAreaTicketListBean implements Serializable {
    private String ruleLable;
    private String title;
    private String goods_code;
    private String copywriting;
    /**
     * fixedTime and userTime are free text; no date parsing or checks happen here.
     */
    private String fixedTime;
    private String userTime;
    /**
     * Both prices are strings, and compared as text "100" sorts before "80", so parse them as
     * numbers before comparing them or working out a discount.
     */
    private String tagging_price;
    private String sales_price;
    /**
     * goods_id and goods_code are separate values; each can be set without the other.
     */
    private String goods_id;

    /**
     * The name keeps the spelling ruleLable, which is also the property name Java Beans
     * introspection reports.
     */
    public String getRuleLable() {
        return ruleLable;
    }

    public void setRuleLable(String ruleLable) {
        this.ruleLable = ruleLable;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public String getFixedTime() {
        return fixedTime;
    }

    public void setFixedTime(String fixedTime) {
        this.fixedTime = fixedTime;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public String getTagging_price() {
        return tagging_price;
    }

    public void setTagging_price(String tagging_price) {
        this.tagging_price = tagging_price;
    }

    public String getSales_price() {
        return sales_price;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }
}
