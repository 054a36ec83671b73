/*
 * Holds a chosen place: name, detail text and string coordinates. The constructor sets them once
 * and only getters follow, so an instance cannot change after it is made.
 */
package cn.com.garbera.mrm.mvp.bean;

public class SelectedHotelCityBean {

    private String name;
    private String detail;
    private String latitude;
    private String longitude;

    public SelectedHotelCityBean(String name, String detail, String latitude, String longitude) {
        this.name = name;
        this.detail = detail;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
