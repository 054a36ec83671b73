package com.galnovex.ykly.app;

import cn.com.garbera.mrm.mvp.module.destinationshop.DestinationShopIdCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as the tests start it (robolectric.properties names it): MyApp, and before each test the static state
 * that a fresh process starts with but that Robolectric keeps from the test before — ButterKnife's click guard
 * (reopened by the main looper, whose queue is dropped at a test's end), the two-second double-tap guard, the share
 * sheet (one fragment kept for the process), the cart's chosen ids and the event bus (the screens of earlier tests
 * stay subscribed to it and would answer this test's events, e.g. a login's 1008).
 */
public class TestMyApp extends MyApp implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
            setStatic("cn.com.garbera.basecoremodel.utils.Util", "lastClickTime", 0L);
            setStatic("cn.com.garbera.mrm.mvp.weight.ShareBottomDialog", "mInstance", null);
            setStatic("cn.com.garbera.basecoremodel.helper.RxBus2", "instance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DestinationShopIdCache.getInstance().getList().clear();
    }

    private static void setStatic(String className, String fieldName, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
