/*
 * Gathers the home list query: city name, coordinates, page index and page size, all strings set
 * one by one before the object is handed on.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页列表请求参数
 */
public class RequestHomeBean {
    private String city_name;
    private String latitude;
    private String longitude;
    /**
     * Both paging values are strings, with no check that they are positive.
     */
    private String page_index;
    private String page_size;

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPage_index(String page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
