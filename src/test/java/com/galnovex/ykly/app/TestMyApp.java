package com.galnovex.ykly.app;

import android.view.View;
import android.view.WindowManagerGlobal;

import cn.com.garbera.mrm.mvp.module.destinationshop.DestinationShopIdCache;

import com.galnovex.ykly.utils.MapLocationClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as the tests start it (robolectric.properties names it): MyApp, and before each test the static state
 * that a fresh process starts with but that Robolectric keeps from the test before — ButterKnife's click guard
 * (reopened by the main looper, whose queue is dropped at a test's end), the two-second double-tap guard, the share
 * sheet (one fragment kept for the process), the event bus with the subscriptions of the test before's pages and
 * the cart's chosen ids, the location client and its last fix, the chat stand-in's last trace; after each test the
 * windows it left open.
 */
public class TestMyApp extends MyApp implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
            setStatic("cn.com.garbera.basecoremodel.utils.Util", "lastClickTime", 0L);
            setStatic("cn.com.garbera.mrm.mvp.weight.ShareBottomDialog", "mInstance", null);
            setStatic("cn.com.garbera.basecoremodel.helper.RxBus2", "instance", null);
            // 定位单例：上个测试的定位客户端，和十秒内直接交给下一个调用方的上次结果
            MapLocationClient.getInstance().mLocationClient = null;
            Field lastFix = MapLocationClient.class.getDeclaredField("last_bdLocation");
            lastFix.setAccessible(true);
            lastFix.set(MapLocationClient.getInstance(), null);
            setStatic("cn.udesk.UdeskSDKManager", "lastTrace", null);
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

    /** 测试留下的窗口（页面、对话框）关掉，它们的布局不会跑进下一个测试的开头 */
    @Override
    public void afterTest(Method method) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }
}
