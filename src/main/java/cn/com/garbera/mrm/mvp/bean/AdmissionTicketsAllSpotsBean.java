/*
 * Read-only model of one page of the all-spots list: total_page and page_index, the ListBeanX
 * rows, and a RecommendedBean with its own total_count and rows of the same type. Three empty
 * subclasses of ListBeanX serve as placeholder and title row types. One List<ListBeanX> can thus
 * hold result rows mixed with them, and instanceof tells the rows apart.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AdmissionTicketsAllSpotsBean {
    private int total_page;
    private int page_index;
    /**
     * Both this list and RecommendedBean's list use ListBeanX, so recommended rows share the
     * fields of search rows and can go in the same list.
     */
    private List<ListBeanX> list;
    private RecommendedBean recommended;

    public int getTotal_page() {
        return total_page;
    }

    public int getPage_index() {
        return page_index;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public RecommendedBean getRecommended() {
        return recommended;
    }

    public static class RecommendedBean {
        private int total_count;
        private List<ListBeanX> list;

        public int getTotal_count() {
            return total_count;
        }

        public List<ListBeanX> getList() {
            return list;
        }
    }

    /**
     * Carries a spot's code, title, image, star level, city and distance texts, purchase text,
     * price String and themes. With getters only, the placeholder subclasses made with new have
     * every field null.
     */
    public static class ListBeanX {
        private String scenic_code;
        private String title;
        private String img_url;
        private String star_level;
        private String city_name_desc;
        private String distance_desc;
        private String buy_desc;
        private String price;
        private List<ThemeBean> theme;

        public String getScenic_code() {
            return scenic_code;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getStar_level() {
            return star_level;
        }

        public String getCity_name_desc() {
            return city_name_desc;
        }

        public String getDistance_desc() {
            return distance_desc;
        }

        public String getBuy_desc() {
            return buy_desc;
        }

        public String getPrice() {
            return price;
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

    // 列表中的占位行：无结果（有推荐）
    public static class SearchEmptyBean extends ListBeanX {
    }

    // 列表中的占位行：无结果（无推荐）
    public static class AllEmptyBean extends ListBeanX {
    }

    // 推荐景点标题行
    public static class HotTitleBean extends ListBeanX {
    }
}
