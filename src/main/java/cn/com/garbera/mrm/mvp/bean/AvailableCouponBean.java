/*
 * Read-only holder of two strings; is_show stays text, so callers compare it as a string.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AvailableCouponBean {
    private String is_show;
    private String image_url;

    public String getIs_show() {
        return is_show;
    }

    public String getImage_url() {
        return image_url;
    }
}
