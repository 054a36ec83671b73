/*
 * Reads and writes typed values in one private SharedPreferences file, fetched through the
 * application context on every call. The generic getters fall back to the caller's default, except
 * getPreString, which falls back to an empty string. Two dedicated keys hold the API environment
 * flag and a server host override. The host getter substitutes the current environment's address
 * whenever the stored value is empty, so storing an empty string clears the override.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BaseApplication;
import cn.com.garbera.basecoremodel.http.HttpMode;

/**
 * 本地偏好设置(SharedPreferences)读写
 */
public class PreferenceUtil {
    private static final String PREFERENCE_NAME = "garbera_preference";
    private static final String KEY_SERVER_HOST = "server_host";
    private static final String KEY_CONTEXT_URL_FLAG = "context_url_flag";

    /**
     * Not cached in a field; the platform hands back the same instance for the same file name
     * within one process.
     */
    private static SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有存过时返回 ""
     */
    public static String getPreString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void setPreString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read straight after sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static int getPreInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void setPreInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static boolean getPreBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void setPreBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void setPreLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * 接口环境：1 测试，2 预发，其他(默认 0)生产
     */
    public static int getContextUrlFlag() {
        return getPreferences().getInt(KEY_CONTEXT_URL_FLAG, 0);
    }

    /**
     * 带 base_url:hostBom 头的接口所用的服务器地址(完整的 http/https URL)。
     * 没有设置过时为当前接口环境的地址 HttpMode.basePhpURL()
     */
    public static String getServerHost() {
        String host = getPreferences().getString(KEY_SERVER_HOST, "");
        return TextUtils.isEmpty(host) ? HttpMode.basePhpURL() : host;
    }

    /**
     * 保存服务器地址；传空串恢复为默认地址
     */
    public static void setServerHost(String host) {
        // commit() writes synchronously and blocks until the disk write ends, unlike the apply()
        // used by the other setters. A null host removes the key, which getServerHost also treats
        // as unset.
        getPreferences().edit().putString(KEY_SERVER_HOST, host).commit();
    }
}
