/*
 * Collects every filter for a route search: text, cities, sort, trip types, tags, dates, trip
 * lengths, a price range, a custom date range and paging. Callers fill it field by field; the two
 * nested range objects are created with the bean and can only be changed in place.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 线路搜索请求。price、departure_date_self 和 trip_type_ids 一开始就有对象，调用方直接往里写。
 */
public class SearchResultRequestBean implements Serializable {

    private String keyword;
    private String destination_city;
    private String departure_city;
    private int sort;
    private String trip_type;
    /**
     * trip_type_ids starts as an empty ArrayList, so getTrip_type_ids().add(...) works at once;
     * the setter can still replace it, including with null.
     */
    private List<Integer> trip_type_ids = new ArrayList<>();
    /**
     * tags, departure_date and trip_days start as null and stay null until a setter runs, so check
     * before adding to them.
     */
    private List<String> tags;
    private List<String> departure_date;
    private List<Integer> trip_days;
    /**
     * price and departure_date_self have getters but no setters: the same objects live as long as
     * the bean, and callers write through getPrice().setMin(...) and similar.
     */
    private PriceBean price = new PriceBean();
    /**
     * The nested classes implement Serializable too, so serializing the bean carries both ranges
     * along; any list passed to a setter must itself be serializable or serialization fails with
     * NotSerializableException.
     */
    private DepartureDateSelfBean departure_date_self = new DepartureDateSelfBean();
    /**
     * Paging fields read as 0 until set.
     */
    private int page_index;
    private int page_size;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDestination_city() {
        return destination_city;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

    public String getDeparture_city() {
        return departure_city;
    }

    public void setDeparture_city(String departure_city) {
        this.departure_city = departure_city;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTrip_type() {
        return trip_type;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }

    public List<Integer> getTrip_type_ids() {
        return trip_type_ids;
    }

    public void setTrip_type_ids(List<Integer> trip_type_ids) {
        this.trip_type_ids = trip_type_ids;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(List<String> departure_date) {
        this.departure_date = departure_date;
    }

    public List<Integer> getTrip_days() {
        return trip_days;
    }

    public void setTrip_days(List<Integer> trip_days) {
        this.trip_days = trip_days;
    }

    public PriceBean getPrice() {
        return price;
    }

    public DepartureDateSelfBean getDeparture_date_self() {
        return departure_date_self;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * 价格区间
     */
    public static class PriceBean implements Serializable {

        /**
         * min and max are strings; nothing here compares them or checks that min is at most max.
         */
        private String min;
        private String max;

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }
    }

    /**
     * 自选出发日期区间
     */
    public static class DepartureDateSelfBean implements Serializable {

        /**
         * start and end are stored as given; no date format is checked here.
         */
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }
}
