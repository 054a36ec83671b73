// Stand-in for the Baidu location SDK (location service, not served): there is no location here, so start() answers as a device without a fix does: after start() returns, on the main thread, each registered listener gets one BDLocation with no city, city code or coordinates; stop() drops an answer not yet delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private Handler handler;

    /** 一次没有定位的结果，交给此刻登记着的监听 */
    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(new BDLocation());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * 没有定位：start() 返回之后，主线程上回一次不带城市、城市编码和坐标的结果（再次 start 只回一次）
     */
    public void start() {
        stop();
        handler = new Handler(Looper.getMainLooper());
        handler.post(answer);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(answer);
        }
    }
}
