package cn.com.garbera.basecoremodel.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用基类，保存全局 Context。应用的 Application 需继承它并调用 super.onCreate()。
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * 全局 Application Context，onCreate 之前为 null
     */
    public static Context getContext() {
        return context;
    }
}
