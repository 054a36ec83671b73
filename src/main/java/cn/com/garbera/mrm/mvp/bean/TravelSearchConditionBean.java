/*
 * Holds the option lists for a travel search screen: sort choices, trip days, departure dates and
 * tags all reuse SortBean, while cities use their own bean with a local-use flag.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TravelSearchConditionBean {

    private List<SortBean> sort;
    private List<CityListBean> city_list;
    /**
     * Trip days, departure dates and tags share SortBean, so any field added to it appears in all
     * of these lists.
     */
    private List<SortBean> trip_day_list;
    private List<SortBean> departure_date_list;
    private List<SortBean> tag_list;

    public List<SortBean> getSort() {
        return sort;
    }

    public List<CityListBean> getCity_list() {
        return city_list;
    }

    public List<SortBean> getTrip_day_list() {
        return trip_day_list;
    }

    public List<SortBean> getDeparture_date_list() {
        return departure_date_list;
    }

    public List<SortBean> getTag_list() {
        return tag_list;
    }

    /**
     * The only list with a setter, so the tag list is the one that can be replaced after filling.
     */
    public void setTag_list(List<SortBean> tag_list) {
        this.tag_list = tag_list;
    }

    public static class SortBean {

        private int id;
        private String name;
        private String date;

        /**
         * Each constructor sets at most one field and leaves the rest at their defaults. For
         * example, new SortBean("x") has id 0 and date null, and new SortBean(5) has a null name.
         */
        public SortBean() {
        }

        public SortBean(String name) {
            this.name = name;
        }

        public SortBean(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        /**
         * date is the only field with a setter, so it can be filled after construction.
         */
        public void setDate(String date) {
            this.date = date;
        }
    }

    public static class CityListBean {

        private String city_name;
        /**
         * A primitive boolean, so it reads false when never filled.
         */
        private boolean useLocal;

        public String getCity_name() {
            return city_name;
        }

        public boolean isUseLocal() {
            return useLocal;
        }
    }
}
