/*
 * Holds a serializable price-calendar query of two airport-or-city codes and two dates, filled
 * through setters after the no-argument constructor. Each value is stored as given, with no
 * parsing.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * 机票价格日历查询请求
 */
public class AirCalendarRequestBean implements Serializable {
    /**
     * The two codes and dates are plain strings, and no format or check is applied when they are
     * set.
     */
    private String depart_airport_code; // string 出发城市或机场
    private String arrive_airport_code; // string 到达城市或机场
    private String depart_date; // string 出发时间
    private String depart_date2; // string 返程时间

    /**
     * This is the only constructor, so every field starts null until its setter runs.
     */
    public AirCalendarRequestBean() {
    }

    public String getDepart_airport_code() {
        return depart_airport_code;
    }

    public void setDepart_airport_code(String depart_airport_code) {
        this.depart_airport_code = depart_airport_code;
    }

    public String getArrive_airport_code() {
        return arrive_airport_code;
    }

    public void setArrive_airport_code(String arrive_airport_code) {
        this.arrive_airport_code = arrive_airport_code;
    }

    public String getDepart_date() {
        return depart_date;
    }

    public void setDepart_date(String depart_date) {
        this.depart_date = depart_date;
    }

    /**
     * depart_date2 may stay null, because nothing here requires it or checks it against
     * depart_date.
     */
    public String getDepart_date2() {
        return depart_date2;
    }

    public void setDepart_date2(String depart_date2) {
        this.depart_date2 = depart_date2;
    }
}
