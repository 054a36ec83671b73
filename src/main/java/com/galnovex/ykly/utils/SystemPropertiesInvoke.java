/*
 * Reads a long system property by reflection on android.os.SystemProperties. Any exception along
 * the way, whether lookup or invocation, returns def.
 */
package com.galnovex.ykly.utils;

import java.lang.reflect.Method;

/**
 * 反射读取 android.os.SystemProperties
 */
public class SystemPropertiesInvoke {

    public static long getLong(String key, long def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getLong = clazz.getMethod("getLong", String.class, long.class);
            // The method is static, so the receiver is null, and the reflective result arrives as
            // a boxed Long.
            return (Long) getLong.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
