/*
 * One read-only search result with name, show_name and descript strings and an is_city int, which
 * defaults to 0 when never written.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainCitySearchBean {

    private String name;
    private String show_name;
    private String descript;
    private int is_city;

    public String getName() {
        return name;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getDescript() {
        return descript;
    }

    public int getIs_city() {
        return is_city;
    }
}
