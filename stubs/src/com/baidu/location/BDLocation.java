// Stand-in for the Baidu location SDK (location service, not served): the result that LocationClient delivers, as a device without a fix reports it: no city, city code, address or coordinates.
package com.baidu.location;

/**
 * 定位失败的结果：文字都为 null，没有坐标（经纬度为 0）
 */
public class BDLocation {
    /** 成功的结果类型：GPS、网络、离线、缓存定位 */
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeOffLineLocation = 3;
    public static final int TypeCacheLocation = 4;

    /** 没有定位结果：不是任何一种成功的类型 */
    public int getLocType() {
        return 0;
    }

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
