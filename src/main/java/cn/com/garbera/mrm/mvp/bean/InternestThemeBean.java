/*
 * Read-only list of interest themes, each DataBean pairing an id with a theme name; the list is
 * null if never assigned.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 兴趣主题列表
 */
public class InternestThemeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String theme_name;

        public String getId() {
            return id;
        }

        public String getTheme_name() {
            return theme_name;
        }
    }
}
