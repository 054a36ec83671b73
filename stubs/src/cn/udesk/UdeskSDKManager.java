// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
// The last behaviour trace sent (the product or order that the chat is about) is kept, as the service would receive it.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager instance = new UdeskSDKManager();
    private static String lastTrace;

    public static UdeskSDKManager getInstance() {
        return instance;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
    }

    public void sendBehaviorTraces(String domain, String appKey, String sdkToken, String appId, String traceJson) {
        lastTrace = traceJson;
    }

    /** Not in the SDK: the trace of the last chat opened, for the tests */
    public static String lastTrace() {
        return lastTrace;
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
