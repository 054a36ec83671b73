// Stand-in for the Baidu location SDK (location service, not served): calls are accepted; no location is ever delivered, as there is no device.
package com.baidu.location;

/**
 * 定位结果；LocationClient从不回调，所以不会有实例到达调用方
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
