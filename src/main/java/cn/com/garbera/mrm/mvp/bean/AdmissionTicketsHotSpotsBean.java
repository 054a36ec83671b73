/*
 * Read-only model of one hot spot entry: a title with its scenic code and search type, all Strings
 * set only by reflective filling.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AdmissionTicketsHotSpotsBean {
    private String title;
    private String scenic_code;
    private String search_type;

    public String getTitle() {
        return title;
    }

    public String getScenic_code() {
        return scenic_code;
    }

    public String getSearch_type() {
        return search_type;
    }
}
