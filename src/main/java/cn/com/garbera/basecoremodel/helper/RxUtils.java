/*
 * Cancels one subscription without a null check at each call site.
 */
package cn.com.garbera.basecoremodel.helper;

import io.reactivex.disposables.Disposable;

public class RxUtils {

    /**
     * 中断订阅；null 或已中断的直接忽略
     */
    public static void dispose(Disposable disposable) {
        // isDisposed is checked first, so a second call does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
