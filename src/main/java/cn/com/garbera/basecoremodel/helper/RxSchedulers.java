/*
 * Meant for compose(): upstream runs on the io pool and downstream callbacks on the main thread;
 * each call returns a new transformer.
 */
package cn.com.garbera.basecoremodel.helper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在 io 线程订阅执行，在主线程回调
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
