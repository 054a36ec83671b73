// Stand-in for the Baidu OCR SDK (recognition service, not served): recognition never succeeds; the listener gets an OCRError.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
