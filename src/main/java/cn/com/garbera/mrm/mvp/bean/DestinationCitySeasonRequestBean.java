/*
 * Request holding one season String, fixed at construction, with no setter or getter.
 */
package cn.com.garbera.mrm.mvp.bean;

public class DestinationCitySeasonRequestBean {

    private String season;

    public DestinationCitySeasonRequestBean(String season) {
        this.season = season;
    }
}
