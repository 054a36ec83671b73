/*
 * Describes one flight segment: carrier, flight number, plane type, departure date and weekday,
 * departure and arrival times, ports and terminals, cabin, duration text, stop count, stop
 * airport, a selectable flag and a status text. The class has getters only and is Serializable,
 * with only String and int fields, so an instance can be serialized whole.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class FlightBean implements Serializable {

    /**
     * flight_type, stop and can_select are ints, so each defaults to 0 when not set; the meaning
     * of other values is decided outside this class.
     */
    private int flight_type;
    private String carrier;
    private String carrierName;
    private String flightNo;
    private String plane_type_name;
    /**
     * Date and times are strings, so ordering flights by time needs parsing. Plain string
     * comparison gives the right order only if every value has the same fixed width, e.g. "09:05"
     * sorts before "10:30" but "9:05" sorts after it.
     */
    private String dptDate;
    private String week;
    private String dptTime;
    private String arrTime;
    private String dptPort;
    private String dptTerminal;
    private String arrPort;
    private String arrTerminal;
    private String cabin;
    private String flight_times;
    /**
     * The stop count and the stopAirport string are separate fields, and neither is checked
     * against the other.
     */
    private int stop;
    private String stopAirport;
    private int can_select;
    private String flight_status_text;

    public int getFlight_type() {
        return flight_type;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getPlane_type_name() {
        return plane_type_name;
    }

    public String getDptDate() {
        return dptDate;
    }

    public String getWeek() {
        return week;
    }

    public String getDptTime() {
        return dptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getDptPort() {
        return dptPort;
    }

    public String getDptTerminal() {
        return dptTerminal;
    }

    public String getArrPort() {
        return arrPort;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public String getCabin() {
        return cabin;
    }

    public String getFlight_times() {
        return flight_times;
    }

    public int getStop() {
        return stop;
    }

    public String getStopAirport() {
        return stopAirport;
    }

    public int getCan_select() {
        return can_select;
    }

    public String getFlight_status_text() {
        return flight_status_text;
    }
}
