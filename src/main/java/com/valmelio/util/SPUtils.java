/*
 * Stores and reads values in one private SharedPreferences file named by FILE_NAME. put picks the
 * typed setter from the value's runtime class, and each getter returns a fixed default for a
 * missing key.
 */
package com.valmelio.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：所有键都放在同一个 SharedPreferences 文件里
 */
public class SPUtils {
    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    /**
     * Fetched on each call; within a process, the platform returns the same instance for the same
     * name.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的实际类型存放；其他类型存 toString()，null 删除该键
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Passing null removes the key, so later reads return the getters' defaults.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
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
            // Other types, such as Double, are stored as their toString text, so 1.5 comes back
            // only through getString, as "1.5".
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        editor.apply();
    }

    /**
     * 取字符串，没有存过时返回 ""
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /**
     * 取整数，没有存过时返回 0
     */
    public static int getInt(Context context, String key) {
        // If the key holds another type, such as a String, this throws ClassCastException instead
        // of returning 0.
        return sp(context).getInt(key, 0);
    }

    /**
     * 取布尔值，没有存过时返回 false
     */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }
}
