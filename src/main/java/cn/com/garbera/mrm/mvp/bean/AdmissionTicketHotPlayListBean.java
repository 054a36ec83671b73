/*
 * Read-only model of a hot attraction list: the outer bean holds ListBean rows, each with title,
 * image URL, price, city texts, scenic code, star level, purchase text and a list of theme names.
 * All fields are private with getters only, so they are filled by reflection such as JSON parsing.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AdmissionTicketHotPlayListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String img_url;
        /**
         * price and star_level are Strings, so any numeric use needs parsing by the caller.
         */
        private String price;
        private String city_name;
        private String city_name_desc;
        private String scenic_code;
        private String star_level;
        private String buy_desc;
        /**
         * getTheme returns the list as stored, which is null when the data had no theme field.
         */
        private List<ThemeBean> theme;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getPrice() {
            return price;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCity_name_desc() {
            return city_name_desc;
        }

        public String getScenic_code() {
            return scenic_code;
        }

        public String getStar_level() {
            return star_level;
        }

        public String getBuy_desc() {
            return buy_desc;
        }

        public List<ThemeBean> getTheme() {
            return theme;
        }

        public static class ThemeBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
