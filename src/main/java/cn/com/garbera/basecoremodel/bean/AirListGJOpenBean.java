/*
 * Bundles the search choices handed to the international flight list page: departure and arrival
 * city each as a name plus a code, outbound and return dates, cabin, passenger counts and two
 * airports. Being Serializable, it travels as a single Intent or Bundle extra.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;

/**
 * 打开国际机票列表页的参数
 */
public class AirListGJOpenBean implements Serializable {

    private String startCity;
    private String startCityCode;
    private String endCity;
    private String endCityCode;
    /**
     * Dates are plain strings; no format is parsed or checked here, so sender and receiver must
     * agree on it.
     */
    private String startDate;
    private String endDate;
    private String cabin;
    /**
     * Counts read as 0 when never set, and the setters store any int as given.
     */
    private int peopleNum;
    private int childNum;
    /**
     * The airport fields are separate from the city codes, so a city and a specific airport in it
     * can both be carried.
     */
    private String dpt_airport;
    private String arr_airport;

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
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
}
