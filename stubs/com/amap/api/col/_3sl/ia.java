// Stand-in for an internal device-info helper of the AMap SDK; not the SDK's code.
package com.amap.api.col._3sl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ia {

    /** Network type of the device: 1 on Wi-Fi, 0 otherwise. */
    public static int n(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
