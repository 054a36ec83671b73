/*
 * Wraps a single shared Gson. Parse failures print the stack trace and return null, and
 * serialization failures return null silently, so callers must check for null.
 */
package cn.com.garbera.mrm.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtil {

    private static final Gson gson = new GsonBuilder().create();

    /**
     * The result is an unchecked cast, so a wrong T surfaces as a ClassCastException at the
     * caller's assignment.
     */
    @SuppressWarnings("rawtypes")
    public static <T> T json2Bean(String json, Class clazz) {
        try {
            return (T) gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T json2Bean(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> String toJson(T t) {
        try {
            return gson.toJson(t);
        } catch (Exception e) {
            return null;
        }
    }
}
