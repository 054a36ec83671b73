/*
 * Carries share content: title, link, text, image and share_mini_url, read through getters only.
 * It is reused by the scenic area detail.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ShareBean {

    private String share_title;
    private String share_url;
    private String share_content;
    private String share_img;
    private String share_mini_url;

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_mini_url() {
        return share_mini_url;
    }
}
