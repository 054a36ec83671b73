/*
 * Holds lookup parameters as plain fields: dpt_code, arr_code, dpt_date, two flight identifiers,
 * ret_date and two passenger counts. Three constructors fill different subsets and setters fill
 * the rest; nothing validates or links the fields.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * @Describe:航班详情请求参数
 */
public class AirDetailRequest {
    private String dpt_code;
    private String dpt_date;
    private String arr_code;
    private String flight_num;
    private String flight_code;  //往返程的航班号
    /**
     * 返回日期
     */
    private String ret_date;
    /**
     * 成人人数
     */
    private int adult_num;
    /**
     * 小孩人数
     */
    private int child_num;

    /**
     * Leaves every field at its default: null for Strings, 0 for both counts.
     */
    public AirDetailRequest() {
    }

    /**
     * Sets only dpt_code, dpt_date, arr_code and flight_num; flight_code and ret_date stay null
     * and both counts stay 0 until their setters run.
     */
    public AirDetailRequest(String dpt_code, String dpt_date, String arr_code, String flight_num) {
        this.dpt_code = dpt_code;
        this.dpt_date = dpt_date;
        this.arr_code = arr_code;
        this.flight_num = flight_num;
    }

    /**
     * Same as the four-argument form without flight_num, which stays null until setFlight_num is
     * called.
     */
    public AirDetailRequest(String dpt_code, String dpt_date, String arr_code) {
        this.dpt_code = dpt_code;
        this.dpt_date = dpt_date;
        this.arr_code = arr_code;
    }

    public String getFlight_code() {
        return flight_code;
    }

    public void setFlight_code(String flight_code) {
        this.flight_code = flight_code;
    }

    public String getRet_date() {
        return ret_date;
    }

    public void setRet_date(String ret_date) {
        this.ret_date = ret_date;
    }

    /**
     * The counts are plain ints with no lower bound; zero or negative values are stored as given.
     */
    public int getAdult_num() {
        return adult_num;
    }

    public void setAdult_num(int adult_num) {
        this.adult_num = adult_num;
    }

    public int getChild_num() {
        return child_num;
    }

    public void setChild_num(int child_num) {
        this.child_num = child_num;
    }

    public String getDpt_code() {
        return dpt_code;
    }

    public void setDpt_code(String dpt_code) {
        this.dpt_code = dpt_code;
    }

    public String getDpt_date() {
        return dpt_date;
    }

    public void setDpt_date(String dpt_date) {
        this.dpt_date = dpt_date;
    }

    public String getArr_code() {
        return arr_code;
    }

    public void setArr_code(String arr_code) {
        this.arr_code = arr_code;
    }

    public String getFlight_num() {
        return flight_num;
    }

    public void setFlight_num(String flight_num) {
        this.flight_num = flight_num;
    }
}
