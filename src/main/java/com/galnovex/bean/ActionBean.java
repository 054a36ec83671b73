/*
 * Holds the splash advertisement as one nested object with an image address and a link, both
 * read-only. The nested type is also Serializable, so the whole object can be serialized together.
 */
package com.galnovex.bean;

import java.io.Serializable;

/**
 * 启动广告页数据
 */
public class ActionBean implements Serializable {

    private AdvertinfoBean advertinfo;

    public AdvertinfoBean getAdvertinfo() {
        return advertinfo;
    }

    public static class AdvertinfoBean implements Serializable {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
