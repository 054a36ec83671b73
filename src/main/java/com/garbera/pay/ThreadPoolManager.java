/*
 * Lazily creates one shared instance that owns a cached thread pool and runs submitted tasks on
 * it.
 */
package com.garbera.pay;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 支付等阻塞调用用的线程池
 */
public class ThreadPoolManager {
    private static ThreadPoolManager mInstance;
    /**
     * A cached pool starts threads as needed and reuses idle ones, so tasks do not wait behind
     * each other.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    private ThreadPoolManager() {
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (mInstance == null) {
            mInstance = new ThreadPoolManager();
        }
        return mInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
