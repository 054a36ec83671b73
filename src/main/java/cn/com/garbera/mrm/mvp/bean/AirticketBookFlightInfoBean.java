/*
 * Gathers the display details of one booked flight in a single object: cities, departure and
 * arrival dates, times and airports, duration, carrier, flight numbers, on-time rate, type, meals
 * and stops. It implements Serializable and every field is a String or an int, so default Java
 * serialization can write the whole object as it stands. Callers fill it field by field through
 * the setters and read it back through the getters. No field depends on another, so setting one
 * never changes the rest.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AirticketBookFlightInfoBean implements Serializable {
    private String startEndCity;
    private String startDate;
    private String startTime;
    private String startAirport;
    private String endDate;
    private String endTime;
    private String endAirport;
    /**
     * cross_days is an int, so a bean never given a value reports 0; other beans in this package
     * carry the same key as a String, so do not copy between them without converting.
     */
    private int cross_days;
    private String duration;
    private String carrier;
    /**
     * flightInfo, flightNO and realflightInfo are three independent strings with their own
     * setters; filling one leaves the others null.
     */
    private String flightInfo;
    private String flightNO;
    private String realflightInfo;
    private String onTimeRate;
    private String flightType;
    /**
     * foods and stop are ints and default to 0 rather than null, so a reader cannot tell an unset
     * value from an explicit 0.
     */
    private int foods;
    private int stop;
    /**
     * stopCity stays null until setStopCity is called, so check for null before display even when
     * stop is non-zero.
     */
    private String stopCity;

    public String getStartEndCity() {
        return startEndCity;
    }

    public void setStartEndCity(String startEndCity) {
        this.startEndCity = startEndCity;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartAirport() {
        return startAirport;
    }

    public void setStartAirport(String startAirport) {
        this.startAirport = startAirport;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndAirport() {
        return endAirport;
    }

    public void setEndAirport(String endAirport) {
        this.endAirport = endAirport;
    }

    public int getCross_days() {
        return cross_days;
    }

    public void setCross_days(int cross_days) {
        this.cross_days = cross_days;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(String flightInfo) {
        this.flightInfo = flightInfo;
    }

    public String getFlightNO() {
        return flightNO;
    }

    public void setFlightNO(String flightNO) {
        this.flightNO = flightNO;
    }

    public String getRealflightInfo() {
        return realflightInfo;
    }

    public void setRealflightInfo(String realflightInfo) {
        this.realflightInfo = realflightInfo;
    }

    public String getOnTimeRate() {
        return onTimeRate;
    }

    public void setOnTimeRate(String onTimeRate) {
        this.onTimeRate = onTimeRate;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public int getFoods() {
        return foods;
    }

    public void setFoods(int foods) {
        this.foods = foods;
    }

    public int getStop() {
        return stop;
    }

    public String getStopCity() {
        return stopCity;
    }

    public void setStopCity(String stopCity) {
        this.stopCity = stopCity;
    }
}
