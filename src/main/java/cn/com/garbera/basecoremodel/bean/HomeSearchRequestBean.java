/*
 * Carries the city name and search text for a home search; city_name can be set but has no getter
 * here.
 */
package cn.com.garbera.basecoremodel.bean;

/**
 * 首页搜索请求
 */
public class HomeSearchRequestBean {

    private String city_name;
    private String name;

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
