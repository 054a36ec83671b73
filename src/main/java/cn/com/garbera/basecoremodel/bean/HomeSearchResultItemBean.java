/*
 * Holds one search result item as a serializable bean: several text fields, an int type with a
 * separate type_name, a count num, a boolean flag, and a nested FlightParamsBean with two codes
 * and a country type. All getters return fields unchanged, so unset strings and flight_params read
 * as null, type and num read as 0, and flag reads as false.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;

public class HomeSearchResultItemBean implements Serializable {

    private String location_city_name;
    private String search_key_name;
    private String history_name;
    /**
     * type and type_name are set separately, so nothing here keeps the number and its text
     * consistent.
     */
    private int type;
    private String type_name;
    private int num;
    private boolean flag;
    /**
     * Null until setFlight_params is called, so check it before reading dpt_code, arr_code or
     * country_type.
     */
    private FlightParamsBean flight_params;

    public String getLocation_city_name() {
        return location_city_name;
    }

    public void setLocation_city_name(String location_city_name) {
        this.location_city_name = location_city_name;
    }

    public String getSearch_key_name() {
        return search_key_name;
    }

    public void setSearch_key_name(String search_key_name) {
        this.search_key_name = search_key_name;
    }

    public String getHistory_name() {
        return history_name;
    }

    public void setHistory_name(String history_name) {
        this.history_name = history_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public FlightParamsBean getFlight_params() {
        return flight_params;
    }

    public void setFlight_params(FlightParamsBean flight_params) {
        this.flight_params = flight_params;
    }

    /**
     * Must be Serializable for an outer item that holds one to serialize without a
     * NotSerializableException.
     */
    public static class FlightParamsBean implements Serializable {

        private String dpt_code;
        private String arr_code;
        private String country_type;

        public String getDpt_code() {
            return dpt_code;
        }

        public void setDpt_code(String dpt_code) {
            this.dpt_code = dpt_code;
        }

        public String getArr_code() {
            return arr_code;
        }

        public void setArr_code(String arr_code) {
            this.arr_code = arr_code;
        }

        public String getCountry_type() {
            return country_type;
        }

        public void setCountry_type(String country_type) {
            this.country_type = country_type;
        }
    }
}
