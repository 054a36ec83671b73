// Stand-in for the Baidu location SDK (location service, not served): the listener that LocationClient calls back once after start().
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation bdLocation);
}
