/*
 * Holds one order's train leg with departure and arrival details: station, short date, time,
 * weekday and complete date for each side. It also holds the train, the run time, one passenger
 * and the seat class, all as Strings. The two sides are kept in parallel field sets, and the class
 * keeps no rule that they agree with each other or with run_time_span. toString prints every field
 * for logging.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * 修改车次通过获取信息查询到的数据
 */

public class TrainModifiedSendBean implements Serializable {

    /**
     * Order number, stored exactly as given with no format check.
     */
    private String order_no;

    private String    from_station_name;
    /**
     * from_date and from_complete_date are separate strings, and setting one never updates the
     * other. A caller changing the departure must set both, along with from_week_day, or they will
     * disagree.
     */
    private String    from_date;           //带 日期
    private String    from_time;
    private String    from_week_day;
    private String    from_complete_date;   //带 时间  年月日
    private String    to_station_name;
    /**
     * The arrival side follows the same rule: to_date, to_week_day and to_complete_date are all
     * set independently.
     */
    private String    to_date;              //带  日期
    private String    to_time;
    private String    to_week_day;
    /**
     * Accessors keep the trian_no spelling, so any name-based mapping to or from this class has to
     * match trian_no exactly.
     */
    private String    trian_no;
    private String    run_time_span;
    private String    to_complete_date;      //带 日期 和时间   年月日
    /**
     * passengerse_name and passengerse_id hold a single passenger, so one instance never carries
     * more than one.
     */
    private String    passengerse_name;
    private String    passengerse_id;
    private String    seat_class;

    /**
     * Stored as text exactly as given, for example the sample "3L"; nothing here splits or parses
     * it.
     */
    private String    cxin;// "cxin": "3L"

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getFrom_station_name() {
        return from_station_name;
    }

    public void setFrom_station_name(String from_station_name) {
        this.from_station_name = from_station_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getFrom_week_day() {
        return from_week_day;
    }

    public void setFrom_week_day(String from_week_day) {
        this.from_week_day = from_week_day;
    }

    public String getFrom_complete_date() {
        return from_complete_date;
    }

    public void setFrom_complete_date(String from_complete_date) {
        this.from_complete_date = from_complete_date;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public void setTo_station_name(String to_station_name) {
        this.to_station_name = to_station_name;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    public String getTo_week_day() {
        return to_week_day;
    }

    public void setTo_week_day(String to_week_day) {
        this.to_week_day = to_week_day;
    }

    public String getTrian_no() {
        return trian_no;
    }

    public void setTrian_no(String trian_no) {
        this.trian_no = trian_no;
    }

    public String getRun_time_span() {
        return run_time_span;
    }

    public void setRun_time_span(String run_time_span) {
        this.run_time_span = run_time_span;
    }

    public String getTo_complete_date() {
        return to_complete_date;
    }

    public void setTo_complete_date(String to_complete_date) {
        this.to_complete_date = to_complete_date;
    }

    public String getPassengerse_name() {
        return passengerse_name;
    }

    public void setPassengerse_name(String passengerse_name) {
        this.passengerse_name = passengerse_name;
    }

    public String getPassengerse_id() {
        return passengerse_id;
    }

    public void setPassengerse_id(String passengerse_id) {
        this.passengerse_id = passengerse_id;
    }

    public String getSeat_class() {
        return seat_class;
    }

    public void setSeat_class(String seat_class) {
        this.seat_class = seat_class;
    }

    public String getCxin() {
        return cxin;
    }

    public void setCxin(String cxin) {
        this.cxin = cxin;
    }

    /**
     * Prints all seventeen fields in declaration order, each value in single quotes, so an unset
     * field shows as 'null', for example cxin='null'.
     */
    @Override
    public String toString() {
        return "TrainModifiedSendBean{" +
                "order_no='" + order_no + '\'' +
                ", from_station_name='" + from_station_name + '\'' +
                ", from_date='" + from_date + '\'' +
                ", from_time='" + from_time + '\'' +
                ", from_week_day='" + from_week_day + '\'' +
                ", from_complete_date='" + from_complete_date + '\'' +
                ", to_station_name='" + to_station_name + '\'' +
                ", to_date='" + to_date + '\'' +
                ", to_time='" + to_time + '\'' +
                ", to_week_day='" + to_week_day + '\'' +
                ", trian_no='" + trian_no + '\'' +
                ", run_time_span='" + run_time_span + '\'' +
                ", to_complete_date='" + to_complete_date + '\'' +
                ", passengerse_name='" + passengerse_name + '\'' +
                ", passengerse_id='" + passengerse_id + '\'' +
                ", seat_class='" + seat_class + '\'' +
                ", cxin='" + cxin + '\'' +
                '}';
    }
}
