// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
// A trace is turned into JSON (Gson) for UdeskSDKManager.sendBehaviorTraces.
package cn.udesk;

import com.google.gson.Gson;

import udesk.core.model.OrderBean;
import udesk.core.model.TraceBean;

public class JsonUtils {
    public static String getTraceJson(TraceBean traceBean) {
        return new Gson().toJson(traceBean);
    }

    public static String getOrderJson(OrderBean orderBean) {
        return "";
    }
}
