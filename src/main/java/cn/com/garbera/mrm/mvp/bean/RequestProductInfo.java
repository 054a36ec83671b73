/*
 * Gathers the parameters for tour product requests: line number, introduce id, trip type, city
 * name and id, year, month and package id. Only setters exist, so callers fill just the fields a
 * given request needs, and the rest stay null.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 线路产品请求参数
 */
public class RequestProductInfo {
    private String line_no;
    private String introduce_id;
    private String trip_type;
    private String city_name;
    private String city_id;
    /**
     * Year and month are separate strings, in the same form as the year and month fields of the
     * calendar beans.
     */
    private String year;
    private String month;
    private String package_id;

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public void setIntroduce_id(String introduce_id) {
        this.introduce_id = introduce_id;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
