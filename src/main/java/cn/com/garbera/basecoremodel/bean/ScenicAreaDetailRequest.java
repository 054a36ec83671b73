/*
 * Holds the scenic area code, city name and a location for a scenic detail request; being
 * Serializable it can be passed between pages as one extra.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;

/**
 * 景区详情请求
 */
public class ScenicAreaDetailRequest implements Serializable {

    private String scenic_code;
    private String city_name;
    /**
     * Latitude and longitude are strings, so no numeric range is checked and the text is kept as
     * given.
     */
    private String latitude;
    private String longitude;

    public String getScenic_code() {
        return scenic_code;
    }

    public void setScenic_code(String scenic_code) {
        this.scenic_code = scenic_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
