// Stand-in for the JPush SDK's JPushInterface (a push service that is not rebuilt): init gives this
// install a stable registration id, kept in SharedPreferences "jpush" (key "registration_id"), and
// setAlias keeps the alias there (key "alias"). No message is ever pushed; the ACTION_/EXTRA_
// constants are the intent actions and extras a push broadcast carries.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    // 初始化推送：首次初始化时生成本机的注册id
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, "").isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        if (debugMode) {
            Log.d(TAG, "init, registration id " + getRegistrationID(context));
        }
    }

    // 注册id，init之前为空字符串
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    // 设置别名（覆盖之前的别名）
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        if (debugMode) {
            Log.d(TAG, "setAlias sequence " + sequence + ": " + alias);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
