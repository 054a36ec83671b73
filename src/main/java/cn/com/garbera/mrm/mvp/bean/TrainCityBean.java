/*
 * Read-only city list: hotCities is a plain list of strings, while cities groups TrainCity entries
 * under a CitiesBean index string. Both lists stay null until written, since there are no setters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class TrainCityBean {

    private List<String> hotCities;
    private List<CitiesBean> cities;

    public List<String> getHotCities() {
        return hotCities;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {

        private String index;
        private List<TrainCity> city;

        public String getIndex() {
            return index;
        }

        public List<TrainCity> getCity() {
            return city;
        }
    }
}
