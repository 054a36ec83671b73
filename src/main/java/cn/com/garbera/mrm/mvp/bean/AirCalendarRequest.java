/*
 * Holds a calendar query of two airport codes and a date range, built empty and filled through
 * setters, or filled at once through the four-argument constructor. Every field is a String and
 * nothing is parsed or validated.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 机票日历请求
 */
public class AirCalendarRequest {
    /**
     * 出发机场
     */
    private String dpt_code;
    /**
     * 到达机场
     */
    private String arr_code;
    /**
     * 开始日期
     */
    private String start_date;
    /**
     * 结束日期
     */
    private String end_date;

    /**
     * This leaves all four fields null, so each one has to be set before the request is used.
     */
    public AirCalendarRequest(){}

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles; the
     * order is departure code, arrival code, start date, then end date.
     */
    public AirCalendarRequest(String dpt_code, String arr_code, String start_date, String end_date) {
        this.dpt_code = dpt_code;
        this.arr_code = arr_code;
        this.start_date = start_date;
        this.end_date = end_date;
    }

    public String getDpt_code() {
        return dpt_code;
    }

    public void setDpt_code(String dpt_code) {
        this.dpt_code = dpt_code;
    }

    public String getArr_code() {
        return arr_code;
    }

    public void setArr_code(String arr_code) {
        this.arr_code = arr_code;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
