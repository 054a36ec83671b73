/*
 * Collects hotel list search filters, all set through setters. They cover location and dates, an
 * optional landmark, sort order, paging, keyword and hotel filters, a price range and lists of
 * stars, brands and facilities. No getters exist, so the values are read only by code that reaches
 * the fields directly.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 酒店列表请求参数
 */
public class HotelListRequestBean {
    private String cityName;
    /**
     * Dates are strings in whatever format the caller supplies; nothing here checks that check-out
     * comes after check-in.
     */
    private String checkInDate;
    private String checkOutDate;
    private String latitude;
    private String longitude;
    private String landmarkLatitude;
    private String landmarkLongitude;
    /**
     * sortType, pageSize and pageIndex are ints that default to 0. A request built without calling
     * their setters carries 0 for each rather than leaving them out.
     */
    private int sortType;
    private int pageSize;
    private int pageIndex;
    private String tagName;
    private String landmarkName;
    private String keywords;
    private String hotelId;
    private String hotelCityName;
    private String distance;
    private String shopArea;
    private String areaCode;
    /**
     * The price bounds are strings: a range of 200 to 500 is set as setStartPrice("200") and
     * setEndPrice("500"), with no check that the start is lower.
     */
    private String startPrice;
    private String endPrice;
    /**
     * Star levels are Integers, while brands and facilities are Strings. Each setter stores the
     * caller's list reference, so editing that list afterwards also changes this request.
     */
    private List<Integer> starList;
    private List<String> brandList;
    private List<String> facilitiesList;
    /**
     * bedType and breakfast are single text filters and stay null when unset.
     */
    private String bedType;
    private String breakfast;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLandmarkLatitude(String landmarkLatitude) {
        this.landmarkLatitude = landmarkLatitude;
    }

    public void setLandmarkLongitude(String landmarkLongitude) {
        this.landmarkLongitude = landmarkLongitude;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setLandmarkName(String landmarkName) {
        this.landmarkName = landmarkName;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelCityName(String hotelCityName) {
        this.hotelCityName = hotelCityName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setStarList(List<Integer> starList) {
        this.starList = starList;
    }

    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }

    public void setFacilitiesList(List<String> facilitiesList) {
        this.facilitiesList = facilitiesList;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }
}
