// Stand-in for the Baidu location SDK (location service, not served): calls are accepted; no location is ever delivered, as there is no device.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
    }

    /**
     * 没有定位设备：开始定位后监听永远收不到结果
     */
    public void start() {
    }

    public void stop() {
    }
}
