/*
 * Mutable title-and-url pair. It is Serializable with no explicit serialVersionUID, so the default
 * one is computed from the class shape.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class BigPicturBean implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
