/*
 * Splits the raw string on semicolons and keeps the braced values of the two wanted keys; a null
 * or empty string leaves both null.
 */
package com.garbera.pay.bean;

import android.text.TextUtils;

/**
 * 支付宝同步返回的结果串：resultStatus={9000};result={...};memo={...}，取其中的 resultStatus 与 result
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with result and would otherwise
            // be stored as result.
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = getValue(item, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // An item that is not shaped as key={value} yields null.
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
