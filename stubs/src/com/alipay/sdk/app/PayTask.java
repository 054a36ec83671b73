// Stand-in for the Alipay SDK's PayTask (a payment service, not rebuilt): only the members this app calls. No Alipay app
// is installed here and nothing is sent anywhere: every payment comes back unpaid (resultStatus 4000, not 9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does when the payment did not succeed: "resultStatus={…};memo={…};result={…}". */
    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={4000};memo={未安装支付宝，支付未完成};result={}";
    }
}
