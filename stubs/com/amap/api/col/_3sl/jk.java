// Stand-in for an internal key-value store of the AMap SDK (kept in SharedPreferences); not the SDK's code.
package com.amap.api.col._3sl;

import android.content.Context;
import android.content.SharedPreferences;

public class jk {
    private static final String NAME = "amap_limit";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored value of key, or null. */
    public static String a(Context context, String key) {
        return sp(context).getString(key, null);
    }

    /** Removes key. */
    public static void b(Context context, String key) {
        sp(context).edit().remove(key).commit();
    }

    /** Stores value under key. */
    public static void a(Context context, String key, String value) {
        sp(context).edit().putString(key, value).commit();
    }
}
