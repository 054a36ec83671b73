// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager instance = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return instance;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
    }

    public void sendBehaviorTraces(String domain, String appKey, String sdkToken, String appId, String traceJson) {
    }

    public void sendCustomerOrder(String domain, String appKey, String sdkToken, String appId, String orderJson) {
    }

    public String getDomain(Context context) {
        return "";
    }

    public String getAppkey(Context context) {
        return "";
    }

    public String getAppId(Context context) {
        return "";
    }
}
