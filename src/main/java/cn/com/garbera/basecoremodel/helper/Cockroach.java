/*
 * Keeps the saved default handler and an install flag; uninstall returns at once unless the flag
 * is set, and synchronized makes concurrent calls restore only once.
 */
package cn.com.garbera.basecoremodel.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程崩溃拦截的开关。拦截装上时主线程的异常被吞掉，uninstall 恢复系统默认处理，
 * 并向主线程投递 QuitCockroachException 结束拦截循环。本应用不安装拦截，uninstall 即无操作。
 */
public final class Cockroach {
    private static boolean sInstalled = false;
    private static Thread.UncaughtExceptionHandler sDefaultHandler;

    private Cockroach() {
    }

    public static synchronized void uninstall() {
        if (!sInstalled) {
            return;
        }
        sInstalled = false;
        // Restore the saved handler first; the posted throw then runs in a later main-thread
        // message, after uninstall has returned.
        Thread.setDefaultUncaughtExceptionHandler(sDefaultHandler);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                throw new QuitCockroachException("Quit Cockroach.....");
            }
        });
    }
}
