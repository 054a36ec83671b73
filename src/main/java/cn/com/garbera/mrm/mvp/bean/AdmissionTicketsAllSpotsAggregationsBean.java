/*
 * Read-only model of the filter options for the all-spots list, with five lists for sort, price,
 * star level, theme and area name. Sort, star level, theme and area entries each have a key and a
 * key_desc text, and theme and area entries add a doc_count int. Price entries have a key_desc and
 * an int from and to range instead of a key. Getters only, so values come from reflective filling
 * such as JSON parsing.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AdmissionTicketsAllSpotsAggregationsBean {
    private List<SortBean> sort;
    private List<PriceBean> price;
    private List<StarLevelBean> star_level;
    private List<ThemeBean> theme;
    private List<AreaNameBean> area_name;

    public List<SortBean> getSort() {
        return sort;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public List<StarLevelBean> getStar_level() {
        return star_level;
    }

    public List<ThemeBean> getTheme() {
        return theme;
    }

    public List<AreaNameBean> getArea_name() {
        return area_name;
    }

    public static class SortBean {
        private String key;
        private String key_desc;

        public String getKey() {
            return key;
        }

        public String getKey_desc() {
            return key_desc;
        }
    }

    /**
     * from and to are ints that default to 0 when absent, so a missing bound and a bound of 0 read
     * the same.
     */
    public static class PriceBean {
        private String key_desc;
        private int from;
        private int to;

        public String getKey_desc() {
            return key_desc;
        }

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }
    }

    public static class StarLevelBean {
        private String key;
        private String key_desc;

        public String getKey() {
            return key;
        }

        public String getKey_desc() {
            return key_desc;
        }
    }

    /**
     * This ThemeBean is a separate type from the ThemeBean classes nested in the hot play and all
     * spots beans, which hold only a name.
     */
    public static class ThemeBean {
        private String key;
        private String key_desc;
        private int doc_count;

        public String getKey() {
            return key;
        }

        public String getKey_desc() {
            return key_desc;
        }

        public int getDoc_count() {
            return doc_count;
        }
    }

    public static class AreaNameBean {
        private String key;
        private String key_desc;
        private int doc_count;

        public String getKey() {
            return key;
        }

        public String getKey_desc() {
            return key_desc;
        }

        public int getDoc_count() {
            return doc_count;
        }
    }
}
