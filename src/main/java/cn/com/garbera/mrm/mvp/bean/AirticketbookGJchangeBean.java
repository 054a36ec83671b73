/*
 * Holds one flight's preformatted display text: flight numbers, carrier, departure and arrival
 * dates, times, terminals and airports, stops and transfer details. Most values are text; only
 * stops, cross_days, trans and dept_date_show are ints. Unlike the search-result beans, it does
 * not implement Serializable, so it cannot go through Java serialization as it stands. All methods
 * only store or return fields.
 */
package cn.com.garbera.mrm.mvp.bean;

//国际预约页面航班changelist
public class AirticketbookGJchangeBean  {
    /**
     * cabin : Y
     * act_flight_num : MU5208
     * flight_change_text : 延误提醒,
     * dept_date : 11-02 周五 49小时以上
     * dept_time : 2
     * dpt_terminal :
     * departTime : 20:40
     * dept_city : 杭州 萧山T4
     * arr_date : 02-04 周日
     * arr_time : 7:25
     * arr_terminal : T2
     * arriveTime : 09:20
     * flight_num : MU5208
     * carrier : MU
     * carrier_name : 中国东方航空
     * stops_city :
     * stops : 0
     * flight_times : 1小时40分
     * plane_type_name : 319(中)
     * cross_days : 0
     * dpt_airport : MFM
     * arr_airport : HGH
     * trans_city :
     * trans_times :
     * trans : 0
     * dept_date_show : 0
     */

    private String cabin;
    /**
     * act_flight_num and flight_num are separate fields that are equal in the sample; nothing
     * keeps them equal, so code must pick the one it means.
     */
    private String act_flight_num;
    /**
     * Free text that ends with a comma in the sample, so appending or joining it may need
     * trimming.
     */
    private String flight_change_text;
    /**
     * In the sample, one string bundles a date, a weekday and a relative hint, so it is for
     * display and not for parsing as a date.
     */
    private String dept_date;
    /**
     * dept_time is text holding a small number (2 in the sample) and is a separate field from
     * departTime, which holds a clock time; the two are not interchangeable.
     */
    private String dept_time;
    private String dpt_terminal;
    private String departTime;
    private String dept_city;
    private String arr_date;
    /**
     * arr_time and arriveTime differ in the sample (7:25 against 09:20), and arr_time lacks the
     * leading zero, so string comparison of these times does not order them correctly.
     */
    private String arr_time;
    private String arr_terminal;
    private String arriveTime;
    private String flight_num;
    private String carrier;
    private String carrier_name;
    private String stops_city;
    /**
     * Int stop count, paired with the stops_city text; the sample has 0 with blank text, and
     * nothing checks that the two agree.
     */
    private int stops;
    private String flight_times;
    private String plane_type_name;
    /**
     * Int with 0 in the sample, which is also the unset default, so 0 alone does not show that the
     * reply supplied it.
     */
    private int cross_days;
    /**
     * dpt_airport and arr_airport hold codes, while dept_city holds a name plus terminal text;
     * codes and names are set separately.
     */
    private String dpt_airport;
    private String arr_airport;
    private String trans_city;
    private String trans_times;
    /**
     * trans is an int while trans_city and trans_times are text; all three are 0 or blank in the
     * sample and are set independently.
     */
    private int trans;
    /**
     * Int that reads 0 when unset, the same as the sample value.
     */
    private int dept_date_show;

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getAct_flight_num() {
        return act_flight_num;
    }

    public void setAct_flight_num(String act_flight_num) {
        this.act_flight_num = act_flight_num;
    }

    public String getFlight_change_text() {
        return flight_change_text;
    }

    public void setFlight_change_text(String flight_change_text) {
        this.flight_change_text = flight_change_text;
    }

    public String getDept_date() {
        return dept_date;
    }

    public void setDept_date(String dept_date) {
        this.dept_date = dept_date;
    }

    public String getDept_time() {
        return dept_time;
    }

    public void setDept_time(String dept_time) {
        this.dept_time = dept_time;
    }

    public String getDpt_terminal() {
        return dpt_terminal;
    }

    public void setDpt_terminal(String dpt_terminal) {
        this.dpt_terminal = dpt_terminal;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public String getDept_city() {
        return dept_city;
    }

    public void setDept_city(String dept_city) {
        this.dept_city = dept_city;
    }

    public String getArr_date() {
        return arr_date;
    }

    public void setArr_date(String arr_date) {
        this.arr_date = arr_date;
    }

    public String getArr_time() {
        return arr_time;
    }

    public void setArr_time(String arr_time) {
        this.arr_time = arr_time;
    }

    public String getArr_terminal() {
        return arr_terminal;
    }

    public void setArr_terminal(String arr_terminal) {
        this.arr_terminal = arr_terminal;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getFlight_num() {
        return flight_num;
    }

    public void setFlight_num(String flight_num) {
        this.flight_num = flight_num;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getStops_city() {
        return stops_city;
    }

    public void setStops_city(String stops_city) {
        this.stops_city = stops_city;
    }

    public int getStops() {
        return stops;
    }

    public void setStops(int stops) {
        this.stops = stops;
    }

    public String getFlight_times() {
        return flight_times;
    }

    public void setFlight_times(String flight_times) {
        this.flight_times = flight_times;
    }

    public String getPlane_type_name() {
        return plane_type_name;
    }

    public void setPlane_type_name(String plane_type_name) {
        this.plane_type_name = plane_type_name;
    }

    public int getCross_days() {
        return cross_days;
    }

    public void setCross_days(int cross_days) {
        this.cross_days = cross_days;
    }

    public String getDpt_airport() {
        return dpt_airport;
    }

    public void setDpt_airport(String dpt_airport) {
        this.dpt_airport = dpt_airport;
    }

    public String getArr_airport() {
        return arr_airport;
    }

    public void setArr_airport(String arr_airport) {
        this.arr_airport = arr_airport;
    }

    public String getTrans_city() {
        return trans_city;
    }

    public void setTrans_city(String trans_city) {
        this.trans_city = trans_city;
    }

    public String getTrans_times() {
        return trans_times;
    }

    public void setTrans_times(String trans_times) {
        this.trans_times = trans_times;
    }

    public int getTrans() {
        return trans;
    }

    public void setTrans(int trans) {
        this.trans = trans;
    }

    public int getDept_date_show() {
        return dept_date_show;
    }

    public void setDept_date_show(int dept_date_show) {
        this.dept_date_show = dept_date_show;
    }
}
