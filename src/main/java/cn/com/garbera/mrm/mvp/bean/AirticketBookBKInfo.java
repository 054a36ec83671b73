/*
 * Collects booking details for one flight: route, start and departure times, prices, cabin,
 * carrier, policy and wrapper ids, flight number and a few extra fields. Most fields can only be
 * written through setters. startTime, actCode, correct, foods and flightType also have getters, so
 * only those five can be read back by callers. Every field is a String except foods, which is an
 * int, so the whole object is Serializable as it stands.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AirticketBookBKInfo implements Serializable {
    private String businessExt;
    private String from;
    private String to;
    private String startTime;
    private String tag;
    private String ticketPrice;
    /**
     * ticketPrice, barePrice and basePrice are all Strings, so comparing or adding them needs
     * parsing first.
     */
    private String barePrice;
    private String basePrice;
    private String cabin;
    private String client;
    private String carrier;
    private String dptTime;
    private String policyId;
    private String policyType;
    private String wrapperId;
    private String flightNum;
    private String actCode;
    private String correct;
    /**
     * This is the only int field; it reads 0 until setFoods runs, and every String field stays
     * null until its own setter runs.
     */
    private int foods;
    private String flightType;

    public void setBusinessExt(String businessExt) {
        this.businessExt = businessExt;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setBarePrice(String barePrice) {
        this.barePrice = barePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDptTime(String dptTime) {
        this.dptTime = dptTime;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setWrapperId(String wrapperId) {
        this.wrapperId = wrapperId;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public int getFoods() {
        return foods;
    }

    public void setFoods(int foods) {
        this.foods = foods;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }
}
