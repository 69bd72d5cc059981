/*
 * Shows short or long Toasts.
 */
package com.valmelio.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.eltetor.sjb.MyApplication;

/**
 * 吐司提示
 */
public class ToastUtils {

    /**
     * 短提示，用应用的 Context；不在主线程时转到主线程显示
     */
    public static void showToast(final String msg) {
        // A thread without a Looper has a null myLooper, which also differs from the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posting the same call runs it on the main thread, where this check then passes.
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            return;
        }
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长提示
     */
    public static void showLongToast(Context context, String msg) {
        // There is no thread switch here, so callers must be on a thread with a Looper.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
