/*
 * Groups tgqReasons, flightList and passengers lists with plain accessors; setters keep the
 * caller's list references and getters hand them back unchanged.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirChangeSearchBean {

    private List<TgqReasonBean> tgqReasons;
    /**
     * FlightBean here is a same-package type, not the one nested in
     * AirChangeDetailBean.FlightInfoBean, which would need a qualified name or import.
     */
    private List<FlightBean> flightList;
    private List<AirPassengersBean> passengers;

    public List<TgqReasonBean> getTgqReasons() {
        return tgqReasons;
    }

    public void setTgqReasons(List<TgqReasonBean> tgqReasons) {
        this.tgqReasons = tgqReasons;
    }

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


}
