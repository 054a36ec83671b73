/*
 * Mutable city record: cityName, cityCode and an int cityType each have a getter and setter, and
 * index has a setter. Because cityType is an int, an entry never given a type reads as 0 rather
 * than null.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirCityBean {
    private String cityName;
    private String cityCode;
    private int cityType;
    private String index;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
