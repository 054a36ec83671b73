/*
 * Stores and reads single values in a second SharedPreferences file. The typed put or get is
 * chosen by the runtime class of the value or default passed in. A read must use a default of the
 * type that was written: reading an int key with a String default makes SharedPreferences throw
 * ClassCastException.
 */
package cn.com.garbera.basenetmodel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.garbera.basecoremodel.helper.BaseCoreHelper;

/**
 * 保存在 SharedPreferences 里的简单键值，按默认值/存入值的类型读写。
 * 使用前 BaseCoreHelper 须已 init（应用启动时完成）。
 */
public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp() {
        return BaseCoreHelper.getInstans().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String、Integer、Boolean、Float、Long 按原类型保存，其余类型保存为 toString() 的文字
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other object, including null, is stored as text, so null becomes the string
            // "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply() returns before the disk write, but the value is readable at once in this
        // process.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；默认值为其它类型时返回 null
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default also falls through here, so get(key, null) returns null even when a value
        // is stored.
        return null;
    }
}
