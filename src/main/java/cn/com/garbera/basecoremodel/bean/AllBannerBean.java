/*
 * Holds one banner record as a serializable bean: identifying and display fields sit on the outer
 * object, and a nested LinkParamsBean carries the parameters for the banner's link. Values go in
 * through setters and come out through getters; subclasses and same-package code can also reach
 * the two protected fields directly. The outer getters return fields unchanged. Most
 * LinkParamsBean getters turn a null field into an empty string, so their readers can skip the
 * null check.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares Serializable, so every field type must be serializable for the object to be written
 * out; the nested LinkParamsBean declares it as well.
 */
public class AllBannerBean implements Serializable {

    //主键ID
    private String id;
    private String msgType;
    //广告图片URL
    private String img;
    //广告名称
    private String name;

    /**
     * Starts at -1 rather than Java's default 0, so a bean whose link type was never set can be
     * told apart from one explicitly set to 0. It is protected, so subclasses can read or change
     * it without the setter.
     */
    protected int linkType = -1;
    /**
     * A primitive long that reads as 0 until set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private long updateTime;
    /**
     * Null until setLinkParams is called, and getLinkParams has no fallback, so callers must check
     * for null before reading any link parameter.
     */
    protected LinkParamsBean linkParams;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public LinkParamsBean getLinkParams() {
        return linkParams;
    }

    public void setLinkParams(LinkParamsBean linkParams) {
        this.linkParams = linkParams;
    }

    /**
     * Its getters fall into two groups. Most map null to "", and getTheme maps null to an empty
     * list. order_detail_no, type, flight_order_type, child_no, order_no, url, tags and visa_id
     * are returned as stored and may be null.
     */
    public static class LinkParamsBean implements Serializable {

        private String city;
        private String checkInDate;
        private String checkOutDate;
        private String dpt_code;
        private String type;
        private String arr_code;
        private String dpt_date;
        private String ret_date;

        private String startCity;
        private String endCity;
        private String date;
        private String url;
        private String keyword;
        private String id;
        private String destination_city;
        private List<String> tags;
        private String trip_type;

        private String visa_id;

        private String cate_id;
        private String cate_name;

        private String product_id;

        private String dpt_name;
        private String arr_name;
        /**
         * Declared as ArrayList rather than List, unlike tags, so setTheme accepts only an
         * ArrayList.
         */
        private ArrayList<String> theme;
        private String flight_order_type;
        private String tagName;
        private String child_no;
        private String order_no;
        private String coutryName;

        private String order_detail_no;

        public String getOrder_detail_no() {
            return order_detail_no;
        }

        public void setOrder_detail_no(String order_detail_no) {
            this.order_detail_no = order_detail_no;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFlight_order_type() {
            return flight_order_type;
        }

        public void setFlight_order_type(String flight_order_type) {
            this.flight_order_type = flight_order_type;
        }

        public String getChild_no() {
            return child_no;
        }

        public void setChild_no(String child_no) {
            this.child_no = child_no;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        /**
         * Returns "" when id was never set or was set to null, so callers can test isEmpty()
         * instead of null. After setId(null) this getter returns "", which looks the same as an id
         * that was set to an empty string.
         */
        public String getId() {
            return null == id ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike most getters in this class, this one returns null when no url was set, so callers
         * must null-check before using it.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getKeyword() {
            return null == keyword ? "" : keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getDestination_city() {
            return null == destination_city ? "" : destination_city;
        }

        public void setDestination_city(String destination_city) {
            this.destination_city = destination_city;
        }

        /**
         * Returns the stored list itself, or null if it was never set. Changes made through the
         * returned reference alter this bean.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getTrip_type() {
            return null == trip_type ? "" : trip_type;
        }

        public void setTrip_type(String trip_type) {
            this.trip_type = trip_type;
        }

        public String getCity() {
            return null == city ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCheckInDate() {
            return null == checkInDate ? "" : checkInDate;
        }

        public void setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
        }

        public String getCheckOutDate() {
            return null == checkOutDate ? "" : checkOutDate;
        }

        public void setCheckOutDate(String checkOutDate) {
            this.checkOutDate = checkOutDate;
        }

        public String getDpt_code() {
            return null == dpt_code ? "" : dpt_code;
        }

        public void setDpt_code(String dpt_code) {
            this.dpt_code = dpt_code;
        }

        public String getArr_code() {
            return null == arr_code ? "" : arr_code;
        }

        public void setArr_code(String arr_code) {
            this.arr_code = arr_code;
        }

        public String getDpt_date() {
            return null == dpt_date ? "" : dpt_date;
        }

        public void setDpt_date(String dpt_date) {
            this.dpt_date = dpt_date;
        }

        public String getRet_date() {
            return null == ret_date ? "" : ret_date;
        }

        public void setRet_date(String ret_date) {
            this.ret_date = ret_date;
        }

        public String getStartCity() {
            return null == startCity ? "" : startCity;
        }

        public void setStartCity(String startCity) {
            this.startCity = startCity;
        }

        public String getEndCity() {
            return null == endCity ? "" : endCity;
        }

        public void setEndCity(String endCity) {
            this.endCity = endCity;
        }

        public String getDate() {
            return null == date ? "" : date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returned as stored with no empty-string fallback, so it may be null.
         */
        public String getVisa_id() {
            return visa_id;
        }

        public void setVisa_id(String visa_id) {
            this.visa_id = visa_id;
        }

        public String getCate_id() {
            return null == cate_id ? "" : cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return null == cate_name ? "" : cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getProduct_id() {
            return null == product_id ? "" : product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getDpt_name() {
            return null == dpt_name ? "" : dpt_name;
        }

        public void setDpt_name(String dpt_name) {
            this.dpt_name = dpt_name;
        }

        public String getArr_name() {
            return null == arr_name ? "" : arr_name;
        }

        public void setArr_name(String arr_name) {
            this.arr_name = arr_name;
        }

        /**
         * When theme is null, this builds a fresh empty list on every call and does not store it.
         * Adding to that list has no effect on the bean, and two calls return different objects.
         * Call setTheme first if the list must be filled in place.
         */
        public ArrayList<String> getTheme() {
            return null == theme ? new ArrayList<String>() : theme;
        }

        public void setTheme(ArrayList<String> theme) {
            this.theme = theme;
        }

        public String getTagName() {
            return null == tagName ? "" : tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getCoutryName() {
            return null == coutryName ? "" : coutryName;
        }

        public void setCoutryName(String coutryName) {
            this.coutryName = coutryName;
        }
    }
}
