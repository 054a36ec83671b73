// Stand-in for the Baidu location SDK (location service, not served): calls are accepted; no location is ever delivered, as there is no device.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation bdLocation);
}
