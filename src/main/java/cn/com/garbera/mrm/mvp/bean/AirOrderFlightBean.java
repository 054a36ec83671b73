/*
 * Holds one flight segment of an order: carrier, flight and cabin, departure and arrival port,
 * terminal, date and time, stops, transfers and status text. Every field except checked and
 * canCheck has only a getter, so those values can be filled from outside only through reflection.
 * The two selection flags are the only state that callers can change. Serializable covers the
 * whole object, because every field is a String, int or boolean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AirOrderFlightBean implements Serializable {
    private String carrier;
    private String carrierName;
    private String flightNo;
    private String act_flight_num;
    private String plane_type_name;
    private String cabin;
    private String dptPort;
    private String dptTerminal;
    private String dptDate;
    /**
     * This is an int, unlike the String date fields beside it, and it reads 0 when the source
     * leaves it out.
     */
    private int dept_date_show;
    private String dptTime;
    private String week;
    private String arrPort;
    private String arrTerminal;
    private String arrDate;
    private String arrTime;
    /**
     * This is an int, so an absent value reads as 0 and can't be told apart from an explicit 0;
     * the same holds for stops, trans and flight_status below.
     */
    private int cross_days;
    private String flight_times;
    private int stops;
    private String stopCity;
    private int trans;
    private String trans_city;
    private String trans_times;
    private String flight_change_text;
    /**
     * The numeric status sits beside its display text in flight_status_text, and the two are set
     * separately.
     */
    private int flight_status;
    private String flight_status_text;
    // 改签弹窗里的选择状态
    private boolean checked;
    /**
     * This flag starts false, like checked, until its setter runs. Nothing here ties the two flags
     * together, so checked can be set true while canCheck is still false.
     */
    private boolean canCheck;

    public String getCarrier() {
        return carrier;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getAct_flight_num() {
        return act_flight_num;
    }

    public String getPlane_type_name() {
        return plane_type_name;
    }

    public String getCabin() {
        return cabin;
    }

    public String getDptPort() {
        return dptPort;
    }

    public String getDptTerminal() {
        return dptTerminal;
    }

    public String getDptDate() {
        return dptDate;
    }

    public int getDept_date_show() {
        return dept_date_show;
    }

    public String getDptTime() {
        return dptTime;
    }

    public String getWeek() {
        return week;
    }

    public String getArrPort() {
        return arrPort;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public int getCross_days() {
        return cross_days;
    }

    public String getFlight_times() {
        return flight_times;
    }

    public int getStops() {
        return stops;
    }

    public String getStopCity() {
        return stopCity;
    }

    public int getTrans() {
        return trans;
    }

    public String getTrans_city() {
        return trans_city;
    }

    public String getTrans_times() {
        return trans_times;
    }

    public String getFlight_change_text() {
        return flight_change_text;
    }

    public int getFlight_status() {
        return flight_status;
    }

    public String getFlight_status_text() {
        return flight_status_text;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * This setter and setCanCheck are the only mutators in the class; every other field keeps the
     * value it was filled with.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }
}
