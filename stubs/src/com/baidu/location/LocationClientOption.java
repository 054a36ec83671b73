// Stand-in for the Baidu location SDK (location service, not served): calls are accepted; no location is ever delivered, as there is no device.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setScanSpan(int span) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
