package com.valmelio.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callbacks of one request. parseNetworkResponse runs on the network thread; all others run on
 * the main thread, in the order onBefore, then onResponse or onError, then onAfter.
 */
public abstract class Callback<T> {

    /**
     * 请求发出前
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * 请求结束后（成功或失败都会调用）
     */
    public void onAfter(int id) {
    }

    /**
     * Turns a successful (2xx) response into T; a thrown exception ends in onError.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
