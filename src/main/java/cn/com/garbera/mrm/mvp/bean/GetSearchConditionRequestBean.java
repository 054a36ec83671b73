/*
 * Request body for search conditions: a keyword, destination and departure cities, tag strings and
 * integer trip type ids, filled through a constructor or through setters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class GetSearchConditionRequestBean {

    private String keyword;
    private String destination_city;
    private String departure_city;
    private List<String> tags;
    private List<Integer> trip_type_ids;

    public GetSearchConditionRequestBean() {
    }

    /**
     * Sets only keyword and trip_type_ids; the cities and tags stay null until their setters run.
     */
    public GetSearchConditionRequestBean(String keyword, List<Integer> trip_type_ids) {
        this.keyword = keyword;
        this.trip_type_ids = trip_type_ids;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

    public void setDeparture_city(String departure_city) {
        this.departure_city = departure_city;
    }

    /**
     * Both list setters keep the caller's list, not a copy, so changing that list afterwards
     * changes this request.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTrip_type_ids(List<Integer> trip_type_ids) {
        this.trip_type_ids = trip_type_ids;
    }
}
