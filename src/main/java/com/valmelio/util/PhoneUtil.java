/*
 * Calls a number, either placing the call at once or only opening the dialer, depending on the
 * CALL_PHONE permission.
 */
package com.valmelio.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

/**
 * 打电话
 */
public class PhoneUtil {

    /**
     * 有拨号权限时直接呼出，没有时打开拨号盘并填好号码
     */
    public static void callPhone(String phoneNum, Context context, Activity activity) {
        // The number is appended after "tel:" without encoding.
        Uri data = Uri.parse("tel:" + phoneNum);
        Intent intent;
        // ACTION_CALL needs CALL_PHONE, while ACTION_DIAL needs no permission and leaves the user
        // to press call.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Intent.ACTION_CALL, data);
        } else {
            intent = new Intent(Intent.ACTION_DIAL, data);
        }
        // Started from the activity argument; context serves only for the permission check.
        activity.startActivity(intent);
    }
}
