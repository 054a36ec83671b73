/*
 * Stores and reads string and int values in the app-private SharedPreferences file named "config".
 * Each method opens that file on first use with whatever Context it receives and caches it in a
 * static field, so later calls reuse it and ignore their own Context.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUitl {

    private static SharedPreferences sharedPreferences;

    public static void saveStringData(Context context, String key, String value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // commit() writes synchronously on the calling thread, so the value is persisted before
        // this method returns.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static String getStringData(Context context, String key, String defaultValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void saveIntData(Context context, String key, int value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static int getIntData(Context context, String key, int defaultValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key, defaultValue);
    }
}
