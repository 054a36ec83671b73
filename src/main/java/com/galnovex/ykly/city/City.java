/*
 * Pairs a city name with its pinyin. Only the pinyin has a getter, and neither field changes after
 * construction.
 */
package com.galnovex.ykly.city;

/**
 * 城市：中文名与拼音
 */
public class City {
    private String name;
    private String pinyi;

    public City(String name, String pinyi) {
        this.name = name;
        this.pinyi = pinyi;
    }

    public String getPinyi() {
        return pinyi;
    }
}
