/*
 * Read-only model of one must-play entry: image URL, title, price and scenic code, all Strings
 * with getters only, so price arrives as text.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AdmissionTicketsMustPlayListBean {
    private String img_url;
    private String title;
    private String price;
    private String scenic_code;

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getScenic_code() {
        return scenic_code;
    }
}
