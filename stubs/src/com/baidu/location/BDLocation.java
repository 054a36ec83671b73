// Stand-in for the Baidu location SDK (location service, not served): the result that LocationClient delivers, as a device without a fix reports it: no city, city code, address or coordinates.
package com.baidu.location;

/**
 * 定位失败的结果：文字都为 null，没有坐标（经纬度为 0）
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
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
