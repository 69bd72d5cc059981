package com.valmelio.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.valmelio.okhttp.builder.GetBuilder;
import com.valmelio.okhttp.builder.PostFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry of the network layer: get() and post() start a request builder; every request runs on
 * one shared OkHttpClient and its callbacks are delivered on the main thread.
 */
public class OkHttpUtils {

    public static final long DEFAULT_MILLISECONDS = 10_000L;

    private static volatile OkHttpUtils mInstance;

    private final OkHttpClient mOkHttpClient;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * GET 请求，参数拼在地址后
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * POST 表单请求
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Runs r on the main thread: at once when called there, otherwise posted to the main looper.
     */
    public void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /**
     * Always posts r to the main looper, so results arrive after what the caller queued before.
     */
    public void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
