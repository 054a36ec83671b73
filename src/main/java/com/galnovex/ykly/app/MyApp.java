/*
 * Boots the app process. onCreate runs base setup, registers ARouter route groups by hand and
 * builds the Retrofit clients, then sets refresh defaults, the LitePal database, the WeChat share
 * config and the foreground tracker. initHttp writes one Retrofit instance into three static api
 * holders, and setServerHost reruns it so all three switch to the new host together. The static
 * context and currentActivity fields let code outside an Activity reach the application and the
 * screen in front.
 */
package com.galnovex.ykly.app;

import android.app.Activity;
import android.content.Context;

import cn.com.garbera.basecoremodel.base.BaseApplication;
import cn.com.garbera.basecoremodel.helper.BaseCoreHelper;
import cn.com.garbera.basecoremodel.http.API_Common;
import cn.com.garbera.basecoremodel.http.BaseUrlInterceptor;
import cn.com.garbera.basecoremodel.http.CommonHttp;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basenetmodel.utils.OkHttp3Utils;
import cn.com.garbera.mrm.helper.API;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.helper.InitHelper;
import cn.com.garbera.mrm.utils.AppFrontBackHelper;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.galnovex.ykly.BuildConfig;
import com.garbera.pay.PayApi;
import com.garbera.pay.PayConstant;
import com.garbera.pay.PayHttp;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import org.litepal.LitePal;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用入口：初始化基础模块、网络接口（应用、公共、支付三组）、下拉刷新默认样式与分享配置。
 */
public class MyApp extends BaseApplication {

    public static Context context;
    public static UMShareAPI mShareAPI;
    /**
     * 当前在前台的 Activity，由 AppFrontBackHelper 在 onResume 时设置、onPause 时清空
     */
    private static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before initHttp, which passes context to OkHttp3Utils.
        context = getApplicationContext();
        BaseCoreHelper.getInstans().setDebug(isDebug()).init(this);
        registerRoutes();
        initHttp();
        InitHelper.getInstance().setSmartRefreshDefault();
        LitePal.initialize(this);
        PlatformConfig.setWeixin(PayConstant.WEIXIN_APP_ID, "");
        mShareAPI = UMShareAPI.get(this);
        new AppFrontBackHelper().register(this, null);
    }

    /**
     * ARouter.init 只从 apk 的 dex 中扫描路由表，扫描不到时没有任何路由，也取不到 arouter-api 自带的拦截器服务
     * （没有它每次 navigation() 都空指针）；这里按 ARouter$$Root$$app 与 ARouter$$Root$$arouterapi 直接登记
     * 各组路由表，再补做 init 最后取拦截器服务的一步
     */
    private void registerRoutes() {
        // Maps each group name to its route-group class from both roots. Since HashMap keeps the
        // last put, a name present in both roots keeps the arouterapi entry.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                // Each group is built with its no-arg constructor. A group that fails is printed
                // and skipped, so only its routes are missing.
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        try {
            // afterInit is reached by reflection with setAccessible and invoked on null because it
            // is static. If lookup or invocation fails, the error is only printed.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * This reads a build-time constant, so it never changes while the app runs.
     */
    public static boolean isDebug() {
        return BuildConfig.IS_DEBUG;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Passing null clears the field, so getCurrentActivity returns null when no Activity is in
     * front.
     */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * 保存服务器地址（如 "https://api.example"），并按新地址重建全部接口
     */
    public static void setServerHost(String host) {
        // The host is saved first because initHttp reads it back from preferences.
        PreferenceUtil.setServerHost(host);
        // Rebuilding replaces the three static api instances, but any reference taken earlier
        // keeps the old host.
        initHttp();
    }

    /**
     * 以服务器地址设置为 baseUrl 建 Retrofit；带 base_url 头的请求由 BaseUrlInterceptor 换主机
     */
    private static void initHttp() {
        // Each call builds a new client and Retrofit instead of reusing the previous ones.
        OkHttpClient client = OkHttp3Utils.getOkHttpClientBuilder(context)
                .addInterceptor(new BaseUrlInterceptor())
                .build();
        // HttpUrl.get throws IllegalArgumentException if the stored host is not a valid http or
        // https URL. Retrofit also rejects a base URL that has a path not ending in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(PreferenceUtil.getServerHost()))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // All three interfaces share this one Retrofit, so they share its client, host and
        // converters.
        HttpHelper.api = retrofit.create(API.class);
        CommonHttp.api = retrofit.create(API_Common.class);
        PayHttp.api = retrofit.create(PayApi.class);
    }
}
