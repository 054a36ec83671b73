// Stand-in for the Udesk customer-service SDK (chat service, not served): calls are accepted and do nothing; no chat opens.
package cn.udesk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UdeskUtil {
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
