/*
 * Holds after-sale display settings: a show flag, a text and a phone number, all as strings.
 */
package cn.com.garbera.mrm.mvp.bean;

public class OrderAfterSaleBean {

    /**
     * is_show : 1
     * show_text :
     * tel :
     */

    private String is_show;
    private String show_text;
    private String tel;

    /**
     * is_show is a String, so the sample value 1 must be compared as the text "1"; the getter
     * returns null when unset.
     */
    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
