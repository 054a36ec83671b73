// Stand-in for the Baidu OCR SDK (recognition service, not served): recognition never succeeds; the listener gets an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static final OCR instance = new OCR();

    public static OCR getInstance(Context context) {
        return instance;
    }

    public String getLicense() {
        return "";
    }

    /**
     * 没有识别服务：直接回调失败
     */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError("身份证识别服务不可用"));
    }
}
