/*
 * Returns a builder preset with a 10 MB disk cache, 20 second timeouts and one application
 * interceptor, so callers can add more before build(). The interceptor reads both static flags and
 * the stored token on each request it handles. A flag change therefore affects every request
 * intercepted afterwards, whichever client built it.
 */
package cn.com.garbera.basenetmodel.utils;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 构建网络请求用的 OkHttpClient。
 * 两个开关是静态的，对之后发出的每个请求都有效，直到再次被设置。
 */
public class OkHttp3Utils {
    /**
     * 是否加公共请求头（token）
     */
    public static boolean isUseCommonHeaders = true;
    /**
     * 是否允许使用缓存；为 false 时每个请求都强制走网络
     */
    public static boolean isUseCatch = false;

    /**
     * 10 MiB of disk space under the app's cache directory, in the http_cache folder.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final int TIMEOUT_SECONDS = 20;

    public static OkHttpClient.Builder getOkHttpClientBuilder(Context context) {
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "http_cache"), CACHE_SIZE))
                .addInterceptor(commonInterceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    private static final Interceptor commonInterceptor = chain -> {
        Request.Builder builder = chain.request().newBuilder();
        if (isUseCommonHeaders) {
            // header() replaces any token header the request already has. The value is read from
            // SPUtils each time, so a newly saved token applies at once.
            builder.header("token", (String) SPUtils.get("token", ""));
        }
        if (!isUseCatch) {
            // FORCE_NETWORK skips the cache lookup, so the disk cache is consulted only while
            // isUseCatch is true.
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return chain.proceed(builder.build());
    };
}
