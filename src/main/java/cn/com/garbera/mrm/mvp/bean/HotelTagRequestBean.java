/*
 * Request parameter naming the city whose hotel filter tags are wanted; it stays null until
 * setCityName is called.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店筛选标签请求参数
 */
public class HotelTagRequestBean {
    private String cityName;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
