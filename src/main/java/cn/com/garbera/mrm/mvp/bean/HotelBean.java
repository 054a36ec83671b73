/*
 * Describes one hotel as shown in lists, recommendations and search results; HotelListResultBean
 * holds a list of these. Fields are read through getters only. The class is Serializable, so a
 * whole instance can be handed on in serialized form.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店（列表、推荐、搜索结果）
 */
public class HotelBean implements Serializable {
    private String id;
    private String hotel_name;
    /**
     * hotel_name and name are separate fields and either may be null, so code showing a title has
     * to choose which one to read.
     */
    private String name;
    private String image;
    /**
     * Text, not a number: parse it before any arithmetic or ordering, since as strings "90" sorts
     * after "120".
     */
    private String price;
    /** 星级数，数字文本 */
    private String star;
    /** 1 星星，其他钻石 */
    private int is_official_rat;
    private String levelName;
    private String distance_desc;
    private String shop_area_name;
    private List<String> tag_name;
    private String address;
    private String city_name;
    /**
     * The coordinates are strings as well and must be parsed to numbers for map or distance use.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getStar() {
        return star;
    }

    public int getIs_official_rat() {
        return is_official_rat;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDistance_desc() {
        return distance_desc;
    }

    public String getShop_area_name() {
        return shop_area_name;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
