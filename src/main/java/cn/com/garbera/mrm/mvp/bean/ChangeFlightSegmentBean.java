/*
 * Read-only, Serializable description of one flight segment: times, places, terminals, carrier,
 * flight numbers, cabin and fees. There are no setters or constructor, so fields keep Java
 * defaults (null, 0, false) until filled by reflection. Times, fees and duration are all Strings,
 * so any arithmetic or comparison needs parsing by the caller.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class ChangeFlightSegmentBean implements Serializable {

    private String startTime;
    private String endTime;
    /**
     * stops is a count kept apart from stops_city, a single String. The class does not tie the two
     * together, so a nonzero count with a null city is possible.
     */
    private int stops;
    private String stops_city;
    private int cross_days;
    private String startPlace;
    private String dptTerminal;
    private String endPlace;
    private String arrTerminal;
    private String carrier;
    private String flight;
    private String flightNo;
    private String flightType;
    /**
     * share is a boolean, so its getter follows the isShare naming rather than getShare.
     */
    private boolean share;
    private String duration;
    private String cabin;
    /**
     * allFee and childAllFee are Strings, not numbers; a caller summing them must parse each one
     * first.
     */
    private String allFee;
    private String childAllFee;
    private String changeDate;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStops() {
        return stops;
    }

    public String getStops_city() {
        return stops_city;
    }

    public int getCross_days() {
        return cross_days;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getDptTerminal() {
        return dptTerminal;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getFlight() {
        return flight;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getFlightType() {
        return flightType;
    }

    public boolean isShare() {
        return share;
    }

    public String getDuration() {
        return duration;
    }

    public String getCabin() {
        return cabin;
    }

    public String getAllFee() {
        return allFee;
    }

    public String getChildAllFee() {
        return childAllFee;
    }

    public String getChangeDate() {
        return changeDate;
    }
}
