// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
package cn.udesk;

import udesk.core.model.OrderBean;
import udesk.core.model.TraceBean;

public class JsonUtils {
    public static String getTraceJson(TraceBean traceBean) {
        return "";
    }

    public static String getOrderJson(OrderBean orderBean) {
        return "";
    }
}
