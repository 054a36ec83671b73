// Stand-in for the Baidu location SDK (location service, not served): the result that LocationClient delivers, as a device without a fix reports it: no city, city code, address or coordinates.
package com.baidu.location;

/**
 * 定位失败的结果：文字都为 null，经纬度为 SDK 表示“没有坐标”的 4.9E-324
 */
public class BDLocation {
    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }

    public double getLatitude() {
        return Double.MIN_VALUE;
    }

    public double getLongitude() {
        return Double.MIN_VALUE;
    }
}
