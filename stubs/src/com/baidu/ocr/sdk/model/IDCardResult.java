// Stand-in for the Baidu OCR SDK (recognition service, not served): recognition never succeeds; the listener gets an OCRError.
package com.baidu.ocr.sdk.model;

/**
 * 识别从不成功，不会有实例到达调用方
 */
public class IDCardResult {
    public String getIdNumber() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getGender() {
        return null;
    }

    public String getBirthday() {
        return null;
    }
}
