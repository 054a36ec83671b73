/*
 * Refund search result holding three lists: flights, passengers and AirRefundReasonBean options,
 * each null if absent.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirRefundSearchAbroadBean {
    private List<FlightBean> flightList;
    private List<AirPassengersBean> passengers;
    private List<AirRefundReasonBean> reason;

    public List<FlightBean> getFlightList() {
        return flightList;
    }

    public List<AirPassengersBean> getPassengers() {
        return passengers;
    }

    public List<AirRefundReasonBean> getReason() {
        return reason;
    }
}
