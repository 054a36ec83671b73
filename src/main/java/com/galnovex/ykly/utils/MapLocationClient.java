/*
 * Keeps one process-wide Baidu location client that takes a single fix and hands it to up to two
 * listeners: one receives the city name, the other the full BDLocation. The setters create the
 * client with init, ask for coarse-location permission, and start it once permission is granted.
 * The location callback stores the fix in SPUtils, then stops the client, unregisters itself and
 * drops the client, so each later request builds a new one. The last successful fix is kept for
 * ten seconds so that setOnLocationListener can answer from it without locating again.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.galnovex.ykly.R;

import java.util.List;

public class MapLocationClient {

    private static final String TAG = "MapLocationClient";
    public LocationClient mLocationClient;
    public OnMapLocationListener listener;
    private onLocationListener mOnLocationListener;
    /**
     * Both start empty, so the first setOnLocationListener call always performs a real fix.
     */
    private long last_location_time = 0;
    private BDLocation last_bdLocation = null;

    private MapLocationClient() {
    }

    /**
     * The holder class creates the instance the first time getInstance runs, so every caller
     * shares the same listeners and cached fix.
     */
    public static MapLocationClient getInstance() {
        return MapLocationClient.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final MapLocationClient instance = new MapLocationClient();
    }

    /**
     * Does nothing while a client already exists. The callback clears the client after each fix,
     * so this only builds a new one once the previous request has finished.
     */
    public void init(Context context) {
        if (mLocationClient != null) {
            return;
        }
        mLocationClient = new LocationClient(context);
        mLocationClient.setLocOption(getDefaultOption());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                //可以通过定位结果BDLocation 调用getLocType()方法来获取具体的定位结果
                int locType = bdLocation.getLocType();
                // Only GPS, network, offline and cached results count as success. Any other type
                // notifies both listeners with the raw type as the error code, then tears the
                // client down the same way a success does.
                if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                        && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
                    if (listener != null) {
                        listener.onLocationFail("请重试", locType);
                    }
                    if (mOnLocationListener != null) {
                        mOnLocationListener.onLocationFail("请重试", locType);
                    }
                    stopLocation();
                    mLocationClient.unRegisterLocationListener(this);
                    mLocationClient = null;
                    return;
                }
                SPUtils.put(Constant.city_code, bdLocation.getCityCode());
                SPUtils.put(Constant.longitude, bdLocation.getLongitude());
                SPUtils.put(Constant.latitude, bdLocation.getLatitude());
                SPUtils.put(Constant.district, bdLocation.getDistrict());
                SPUtils.put(Constant.provice, bdLocation.getProvince());
                String city = bdLocation.getCity();
                // Drops a trailing "市" from the city, so "北京市" is stored and reported as "北京".
                if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
                    city = city.substring(0, bdLocation.getCity().length() - 1);
                }

                SPUtils.put(Constant.LOCATION_CITY, city);
                Log.d(TAG, "onReceiveLocation() called with: bdLocation = [" + bdLocation.getCity() + "]");
                MLog.e("定位到城市：" + city);
                // The time and location recorded here feed the ten-second cache in
                // setOnLocationListener.
                last_location_time = System.currentTimeMillis();
                last_bdLocation = bdLocation;

                if (listener != null) {
                    listener.onLocationSuccess(city);
                }
                if (mOnLocationListener != null) {
                    mOnLocationListener.onLocationSuccess(bdLocation);
                }
                //定位结束后停止定位
                stopLocation();
                // The 1000 ms scan span would keep producing fixes, so unregistering and nulling
                // the client here limits each start to one callback. It also makes startLocation a
                // no-op until init runs again.
                mLocationClient.unRegisterLocationListener(this);
                mLocationClient = null;
            }

        });
    }

    private LocationClientOption getDefaultOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        int span = 1000;
        //每隔1s发送一次定位请求
        option.setScanSpan(span);
        //可选，设置是否需要设备方向结果
        option.setNeedDeviceDirect(true);
        option.setIsNeedAddress(true);
        return option;
    }

    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }


    public void setLocationListener(final Context context, final OnMapLocationListener listener) {
        // The field is stored before the null check, so passing a null listener also clears the
        // previous one.
        this.listener = listener;
        if (context == null || listener == null) {
            return;
        }
        init(context);
        AndPermission.with(context).runtime().permission("android.permission.ACCESS_COARSE_LOCATION").onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                startLocation();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                ToastUtils.ToastCenter(R.string.notifyMsg);
                // On denial the listener gets the permission notice text with error code 0, and
                // the client stays created but not started.
                listener.onLocationFail(context.getString(R.string.notifyMsg), 0);
            }
        }).start();
    }

    /**
     * 移除监听
     *
     * @param listener
     */
    public void removeLocationListenner(OnMapLocationListener listener) {
        // Identity comparison clears the field only when the caller passes the same listener that
        // is currently held, so an old listener cannot remove a newer one.
        if (listener != null && listener == this.listener) {
            this.listener = null;
        }
    }

    /**
     * 移除监听
     *
     * @param listener
     */
    public void removeLocationListenner(onLocationListener listener) {
        if (listener != null && listener == mOnLocationListener) {
            mOnLocationListener = null;
        }
    }

    /**
     * 定位监听
     *
     * @param context
     * @param listener
     */
    public void setOnLocationListener(final Context context, final onLocationListener listener) {
        mOnLocationListener = listener;
        if (context == null || listener == null) {
            return;
        }

        //十秒内重复调用,不用再次定位直接返回
        if (System.currentTimeMillis() - last_location_time <= 10000 && last_bdLocation != null) {
            Log.i(TAG, "setOnLocationListener: "+last_bdLocation.getCity());
            listener.onLocationSuccess(last_bdLocation);
        } else {
            init(context);
            AndPermission.with(context).runtime().permission("android.permission.ACCESS_COARSE_LOCATION").onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    startLocation();
                }
            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    ToastUtils.ToastCenter(R.string.notifyMsg);
                    listener.onLocationFail(context.getString(R.string.notifyMsg), 0);
                }
            }).start();
        }
    }

    public interface OnMapLocationListener {
        void onLocationSuccess(String city);

        void onLocationFail(String error, int errorCode);
    }

    public interface onLocationListener {
        void onLocationSuccess(BDLocation bdLocation);
        void onLocationFail(String error, int errorCode);
    }
}
