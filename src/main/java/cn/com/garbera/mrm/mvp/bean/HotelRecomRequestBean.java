/*
 * Write-only request parameters for recommended hotels: city, stay dates, position and a query
 * mark, each set through its own setter and all kept as Strings.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 推荐酒店请求参数
 */
public class HotelRecomRequestBean {
    private String cityName;
    private String checkInDate;
    private String checkOutDate;
    /**
     * Longitude and latitude are text, not numbers; any field left unset stays null.
     */
    private String longitude;
    private String latitude;
    private String queryMark;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setQueryMark(String queryMark) {
        this.queryMark = queryMark;
    }
}
