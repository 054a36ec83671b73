/*
 * Read-only model of keyword search results with three lists. search_keyword entries carry a name,
 * type and search type. The search and surrounding lists both use SearchBean, each with city,
 * title, price, search type and scenic code. Getters only, so any list absent from the data reads
 * as null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AdmissionTicketsKeywordBean {
    private List<SearchKeywordBean> search_keyword;
    private List<SearchBean> search;
    /**
     * surrounding reuses SearchBean, so a surrounding row can be handled by the same code as a
     * direct search result.
     */
    private List<SearchBean> surrounding;

    public List<SearchKeywordBean> getSearch_keyword() {
        return search_keyword;
    }

    public List<SearchBean> getSearch() {
        return search;
    }

    public List<SearchBean> getSurrounding() {
        return surrounding;
    }

    public static class SearchKeywordBean {
        private String name;
        private String type;
        private String search_type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getSearch_type() {
            return search_type;
        }
    }

    public static class SearchBean {
        private String city_name;
        private String title;
        private String price;
        private String search_type;
        private String scenic_code;

        public String getCity_name() {
            return city_name;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSearch_type() {
            return search_type;
        }

        public String getScenic_code() {
            return scenic_code;
        }
    }
}
