/*
 * Groups a title with a list of city names, both fixed at construction; only the city list has a
 * getter.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class FollowGroupTourCityScreenBean {

    private String title;
    private List<String> allCitys;

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show
     * through getAllCitys.
     */
    public FollowGroupTourCityScreenBean(String title, List<String> allCitys) {
        this.title = title;
        this.allCitys = allCitys;
    }

    public List<String> getAllCitys() {
        return allCitys;
    }
}
