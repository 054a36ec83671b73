/*
 * One city or airport entry: city name and code, country type and name, airport name and code. All
 * six are Strings with getters only, so each one is null when the source leaves it out.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirTicketCityNewBean {
    private String city_name;
    private String city_code;
    private String country_type;
    private String country_name;
    private String airport_name;
    private String airport_code;

    public String getCity_name() {
        return city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCountry_type() {
        return country_type;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getAirport_name() {
        return airport_name;
    }

    public String getAirport_code() {
        return airport_code;
    }
}
