/*
 * Holds an is_up flag and a notice text, both plain strings with getters and setters.
 */
package cn.com.garbera.mrm.mvp.bean;

public class OrderDetailOutBreakBean {
    /**
     * is_up
     * notice_text
     */

    private String is_up;
    private String notice_text;


    /**
     * Returns null when unset; is_up is text, so compare it as a string.
     */
    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }
}
