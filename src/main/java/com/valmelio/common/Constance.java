/*
 * Resolves the API and web base URLs and a debug flag from whether the installed package is
 * debuggable. Each getter re-checks the flag through MyApplication's context and stores it in
 * APP_DBG. It then caches the chosen URL in a static field before returning it. Until one of the
 * getters runs, APP_DBG keeps its initial value true.
 */
package com.valmelio.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.eltetor.sjb.MyApplication;

public class Constance {
    public static String BASE_URL = "";
    private static String WEB_BASE_URL = "";

    public static boolean APP_DBG = true;

    public static String  getApkBaseUrl(){
        APP_DBG = isApkInDebug(MyApplication.getAppContext());
        if (APP_DBG) {
            BASE_URL = "https://api.example/";
        }else{
            BASE_URL = "https://api.example/";
        }
        return BASE_URL;
    }

    public static String getApkWebUrl(){
        APP_DBG = isApkInDebug(MyApplication.getAppContext());
        if (APP_DBG) {
            // 调试模式
            WEB_BASE_URL = "https://api.example:9999";
        }else{
            WEB_BASE_URL = "https://api.example:9999";
        }
        return WEB_BASE_URL;
    }

    /**
     * 判断是否是DEBUG模式
     */
    public static boolean isApkInDebug(Context context) {
        // Starts false, so any exception, such as a null context, reports the package as not
        // debuggable.
        boolean isApk = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is a single bit with value 2; flags of 3 give 3 & 2 = 2, which is
            // non-zero, so the result is true.
            isApk = ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {

        }
        return isApk;
    }

}
