/*
 * Reports whether the active network is connected, using ConnectivityManager's active network
 * info. The no-argument form uses the application context from BaseApplication.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.garbera.basecoremodel.base.BaseApplication;

/**
 * 网络连接状态
 */
public class ConnectedUtils {

    /**
     * 应用 Context 下当前是否有可用网络
     */
    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(BaseApplication.getContext());
    }

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network returns false. "Connected" means a link is up, not that any server can
        // be reached.
        return info != null && info.isConnected();
    }
}
