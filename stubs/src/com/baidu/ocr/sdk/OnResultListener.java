// Stand-in for the Baidu OCR SDK (recognition service, not served): recognition never succeeds; the listener gets an OCRError.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
