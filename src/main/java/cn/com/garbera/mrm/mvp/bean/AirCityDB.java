/*
 * City row with index, city_name, city_code and an int country_type; only index has a setter, so
 * it alone can be reassigned after loading while the other fields stay as filled.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirCityDB {
    private String index;
    private String city_name;
    private String city_code;
    private int country_type;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public int getCountry_type() {
        return country_type;
    }
}
