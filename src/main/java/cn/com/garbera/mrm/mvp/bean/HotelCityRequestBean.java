/*
 * Carries a country name and an int level as request parameters; country_name reads null and level
 * reads 0 until set, with no checks.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 功能：获取热门城市接口的参数
 */

public class HotelCityRequestBean {
    private String country_name;
    private int level;

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
