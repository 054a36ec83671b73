/*
 * Writes the current test's Application into ARouter's private static field mContext on _ARouter,
 * using reflection. A missing class or field surfaces as an IllegalStateException.
 */
package com.galnovex.ykly.app;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * 让 ARouter 在本次测试里能跳转。路由组与拦截器服务由 MyApp.registerRoutes 每次启动时登记；但 ARouter
 * 只初始化一次并记住第一个测试的 Application，这里换成本次测试的 Application，启动的页面才记在本次的
 * Application 上。
 */
public final class RouterTestSupport {

    private RouterTestSupport() {
    }

    public static void attach() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // The first argument is null because mContext is a static field.
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
