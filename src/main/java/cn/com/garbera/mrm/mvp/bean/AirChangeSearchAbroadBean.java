/*
 * Groups three lists, flights, passengers and reasons, with plain accessors that store and return
 * the list references as given; each list is null until set.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirChangeSearchAbroadBean {

    private List<FlightBean> flightList;
    private List<AirPassengersBean> passengers;
    /**
     * Unlike tgqReasons in AirChangeSearchBean, the reasons here are AirChangeReasonAbroadBean
     * elements, so the two beans' reason lists have different element types.
     */
    private List<AirChangeReasonAbroadBean> reason;

    public List<FlightBean> getFlightList() {
        return flightList;
    }

    public void setFlightList(List<FlightBean> flightList) {
        this.flightList = flightList;
    }

    public List<AirPassengersBean> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<AirPassengersBean> passengers) {
        this.passengers = passengers;
    }

    public List<AirChangeReasonAbroadBean> getReason() {
        return reason;
    }

    public void setReason(List<AirChangeReasonAbroadBean> reason) {
        this.reason = reason;
    }


}
