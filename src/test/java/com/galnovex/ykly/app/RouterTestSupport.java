package com.galnovex.ykly.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;

/**
 * 让 ARouter 在本次测试里能跳转。ARouter.init 在 Robolectric 下扫不到 arouter-api 自带的路由组
 * （拦截器服务），没有它时每次 navigation() 都空指针；MyApp.registerRoutes 只登记本应用的组，
 * 这里补登记该组，再取一次拦截器服务。ARouter 只初始化一次并记住第一个测试的 Application，
 * 这里换成本次测试的 Application，启动的页面才记在本次的 Application 上。
 */
public final class RouterTestSupport {

    private RouterTestSupport() {
    }

    public static void attach() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Field service = router.getDeclaredField("interceptorService");
            service.setAccessible(true);
            if (service.get(null) == null) {
                ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
                Method afterInit = router.getDeclaredMethod("afterInit");
                afterInit.setAccessible(true);
                afterInit.invoke(null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
