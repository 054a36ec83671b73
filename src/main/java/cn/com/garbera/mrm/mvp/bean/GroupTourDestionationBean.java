/*
 * Carries a destination section: a main title, a subtitle and a list of cities, each with a name,
 * an image and a tag string, all read through getters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class GroupTourDestionationBean {

    private String main_title;
    private String subtitle;
    private List<ListBean> list;

    public String getMain_title() {
        return main_title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * All ListBean fields are strings, and an absent one, such as a missing tag, reads as null
     * rather than empty.
     */
    public static class ListBean {

        private String city_name;
        private String city_img;
        private String city_tag;

        public String getCity_name() {
            return city_name;
        }

        public String getCity_img() {
            return city_img;
        }

        public String getCity_tag() {
            return city_tag;
        }
    }
}
