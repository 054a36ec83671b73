/*
 * Holds list query parameters and converts the filter subset to and from an Integer-keyed map.
 * formatToMap writes each non-empty filter field under a fixed key from 0 to 9, parseByMap first
 * nulls those ten fields and then reads them back by the same keys, and reset returns every field
 * to its default. The route, date, paging, sort, return date and passenger count fields lie
 * outside the map and change only through setters and reset.
 */
package cn.com.garbera.mrm.mvp.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Describe: 航班列表请求参数
 */
public class AirListParams {
    private String dpt_code;       //出发机场三字码代码
    private String arr_code;       //目的地机场三字码代码
    private String dpt_date;       //出发日期
    /**
     * page_index and page_size are ints that default to 0 and go back to 0 on reset; no setter
     * checks their range.
     */
    private int page_index;        //分页记录偏移量
    private int page_size;         //每页显示记录数
    private String carrier;        //航空公司二字码
    private String dpt_time_type;  //起飞时间段
    private String stop_num;       //经停次数
    private String dpt_airport;    //起飞机场三字码代码
    private String arr_airport;    //到达机场三字码代码
    private String sort;           //票价排序
    private String plane_type;     //机型
    private String is_share;       //是否为共享航班
    private String time_sort;
    /**
     * time_sort and price_sort are stored independently of sort; apart from reset, no method here
     * clears one when another is set.
     */
    private String price_sort;
    /**
     * 返回日期
     */
    private String ret_date;
    /**
     * 成人人数
     */
    private int adult_num;
    /**
     * 小孩人数
     */
    private int child_num;

    /**
     * -所有舱位：all
     * -头等舱：first
     * -商务舱：business
     * -经济舱:economy
     */
    private String cabin_level;


    public static final String ASC = "asc";
    public static final String DESC = "desc";

    /**
     * trans_city is one of the ten map-backed filter fields, stored under key 8.
     */
    private String trans_city;

    /**
     * 是否直飞
     * 0:非直飞；1：直飞
     */
    private String is_stops;

    public String getIs_stops() {
        return is_stops;
    }

    public void setIs_stops(String is_stops) {
        this.is_stops = is_stops;
    }

    public String getTrans_city() {
        return trans_city;
    }

    public void setTrans_city(String trans_city) {
        this.trans_city = trans_city;
    }

    public String getRet_date() {
        return ret_date;
    }

    public void setRet_date(String ret_date) {
        this.ret_date = ret_date;
    }

    /**
     * -所有舱位：all
     * -头等舱：first
     * -商务舱：business
     * -经济舱:economy
     */
    public static final String CABIN_LEVEL_ALL = "all";
    public static final String CABIN_LEVEL_FIRST = "first";
    public static final String CABIN_LEVEL_BUSINESS = "business";
    public static final String CABIN_LEVEL_ECONOMY = "economy";


    public String getCabin_level() {
        return cabin_level;
    }

    public void setCabin_level(String cabin_level) {
        this.cabin_level = cabin_level;
    }

    public int getAdult_num() {
        return adult_num;
    }

    public void setAdult_num(int adult_num) {
        this.adult_num = adult_num;
    }

    public int getChild_num() {
        return child_num;
    }

    public void setChild_num(int child_num) {
        this.child_num = child_num;
    }

    public String getTime_sort() {
        return time_sort;
    }

    public void setTime_sort(String time_sort) {
        this.time_sort = time_sort;
    }

    public String getPrice_sort() {
        return price_sort;
    }

    public void setPrice_sort(String price_sort) {
        this.price_sort = price_sort;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public String getPlane_type() {
        return plane_type;
    }

    public void setPlane_type(String plane_type) {
        this.plane_type = plane_type;
    }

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

    public String getDpt_date() {
        return dpt_date;
    }

    public void setDpt_date(String dpt_date) {
        this.dpt_date = dpt_date;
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

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getDpt_time_type() {
        return dpt_time_type;
    }

    public void setDpt_time_type(String dpt_time_type) {
        this.dpt_time_type = dpt_time_type;
    }

    public String getStop_num() {
        return stop_num;
    }

    public void setStop_num(String stop_num) {
        this.stop_num = stop_num;
    }

    public String getDpt_airport() {
        return dpt_airport;
    }

    public void setDpt_airport(String dpt_airport) {
        this.dpt_airport = dpt_airport;
    }

    public String getArr_airport() {
        return arr_airport;
    }

    public void setArr_airport(String arr_airport) {
        this.arr_airport = arr_airport;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Rebuilds the ten filter fields from a map whose keys must match formatToMap one for one. A
     * null map throws NullPointerException at entrySet, and keys outside 0 to 9 are ignored.
     */
    public void parseByMap(Map<Integer, String> map) {
        // Clearing first makes the map the whole filter state: a key absent from the map leaves
        // its field null instead of keeping the previous value, while non-filter fields such as
        // dpt_code, page_index and sort are left untouched.
        carrier = null;
        dpt_time_type = null;
        dpt_airport = null;
        arr_airport = null;
        plane_type = null;
        stop_num = null;
        is_stops = null;
        is_share = null;
        cabin_level = null;
        trans_city = null;

        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            // The Integer key is unboxed for the switch, so a null key throws
            // NullPointerException. Example: {0:"AB", 7:"economy"} sets carrier to "AB" and
            // cabin_level to "economy" and leaves the other eight filter fields null.
            switch (entry.getKey()) {
                case 0:
                    // Values are stored as given, so an empty string stays an empty string here
                    // even though formatToMap would skip it.
                    carrier = entry.getValue();
                    break;
                case 1:
                    dpt_time_type = entry.getValue();
                    break;
                case 2:
                    dpt_airport = entry.getValue();
                    break;
                case 3:
                    arr_airport = entry.getValue();
                    break;
                case 4:
                    plane_type = entry.getValue();
                    break;
                case 5:
                    stop_num = entry.getValue();
                    break;
                case 6:
                    is_share = entry.getValue();
                    break;
                case 7:
                    cabin_level = entry.getValue();
                    break;
                case 8:
                    trans_city = entry.getValue();
                    break;
                case 9:
                    is_stops = entry.getValue();
                    break;
            }
        }
    }

    /**
     * 对象转map
     */
    public Map<Integer, String> formatToMap() {
        // A new HashMap is built on each call, so callers may modify the result without touching
        // this object.
        Map<Integer, String> map = new HashMap<Integer, String>();
        // TextUtils.isEmpty is true for null and for a zero-length string, so only fields holding
        // at least one character get a key; for example carrier "AB" with cabin_level "" gives
        // {0:"AB"}.
        if (!TextUtils.isEmpty(carrier)) {
            map.put(0, carrier);
        }
        if (!TextUtils.isEmpty(dpt_time_type)) {
            map.put(1, dpt_time_type);
        }
        if (!TextUtils.isEmpty(dpt_airport)) {
            map.put(2, dpt_airport);
        }
        if (!TextUtils.isEmpty(arr_airport)) {
            map.put(3, arr_airport);
        }
        if (!TextUtils.isEmpty(plane_type)) {
            map.put(4, plane_type);
        }
        if (!TextUtils.isEmpty(stop_num)) {
            map.put(5, stop_num);
        }
        // is_stops is put before is_share, but each key is distinct and HashMap keeps no insertion
        // order, so the order of these puts does not affect the result.
        if (!TextUtils.isEmpty(is_stops)) {
            map.put(9, is_stops);
        }
        if (!TextUtils.isEmpty(is_share)) {
            map.put(6, is_share);
        }

        if (!TextUtils.isEmpty(cabin_level)) {
            map.put(7, cabin_level);
        }
        if (!TextUtils.isEmpty(trans_city)) {
            map.put(8, trans_city);
        }
        // Passing this map to parseByMap restores the same non-empty filter values; a field that
        // held an empty string comes back null.
        return map;
    }

    /**
     * 重置
     */
    public void reset() {
        // Covers every instance field, so after reset the object matches a newly constructed one;
        // a field added to the class must also be cleared here to keep that.
        dpt_code = null;
        arr_code = null;
        dpt_date = null;
        page_index = 0;
        page_size = 0;
        carrier = null;
        dpt_time_type = null;
        stop_num = null;
        is_stops = null;
        dpt_airport = null;
        arr_airport = null;
        sort = null;
        plane_type = null;
        is_share = null;
        time_sort = null;
        price_sort = null;
        // Both counts return to 0, so a caller must set them again before reusing the object.
        adult_num = 0;
        child_num = 0;
        ret_date = null;
        cabin_level = null;
        trans_city = null;
    }
}
