/*
 * Collects the query for a scenic spot search: sort order, position, city, keyword, page, the
 * reservable-today filter and list filters for theme, price ranges, star level and area. Only
 * setters exist, so a caller builds it step by step and hands on the whole object. Every value is
 * a string, even the page and coordinates.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 景点搜索请求参数
 */
public class RequestAllSpotsBean {
    private String sort;
    private String latitude;
    private String longitude;
    private String city_name;
    private String keyword;
    /**
     * A string, so a page number must be converted to text before it is set.
     */
    private String page_index;
    /** "1" 今日可订 */
    private String reserve;
    /**
     * Each list filter can hold several values; a filter left unset stays null.
     */
    private List<String> theme;
    /**
     * Each PriceBean is one min and max range, and the list can hold several of them.
     */
    private List<PriceBean> price;
    private List<String> star_level;
    private List<String> area;

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage_index(String page_index) {
        this.page_index = page_index;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setTheme(List<String> theme) {
        this.theme = theme;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    public void setStar_level(List<String> star_level) {
        this.star_level = star_level;
    }

    public void setArea(List<String> area) {
        this.area = area;
    }

    /**
     * min and max are strings, and neither is checked against the other, so a range with min above
     * max is stored as given.
     */
    public static class PriceBean {
        private String min;
        private String max;

        public void setMin(String min) {
            this.min = min;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }
}
