/*
 * Carries the five text parameters of the home-data request as plain fields with getter and setter
 * pairs and no checks; each reads null until set.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 功能：获取首页数据的参数
 */

public class HomeRequestBean {
    /**城市名称*/
    private String area_name;
    /**
     * Kept as a String, so an id is passed on as text with no parsing or format check.
     */
    private String org_id;
    /**城市名称*/
    private String city_name;
    private String nav_id;
    /**当前定位城市*/
    private String position_city;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getPosition_city() {
        return position_city;
    }

    public void setPosition_city(String position_city) {
        this.position_city = position_city;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getNav_id() {
        return nav_id;
    }

    public void setNav_id(String nav_id) {
        this.nav_id = nav_id;
    }
}
