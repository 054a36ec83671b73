/*
 * Write-only parameters for a hotel keyword search: keywords plus city and stay dates, each a
 * String set through its own setter and null until set.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店关键词搜索请求参数
 */
public class HotelSearchRequestBean {
    private String keywords;
    private String cityName;
    private String checkInDate;
    private String checkOutDate;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }
}
