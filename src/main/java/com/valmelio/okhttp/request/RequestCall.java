/*
 * Carries a built OkHttp request and the caller's id, and runs it through the shared client,
 * turning each outcome into Callback calls.
 */
package com.valmelio.okhttp.request;

import com.valmelio.okhttp.OkHttpUtils;
import com.valmelio.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request; execute sends it asynchronously on the shared client.
 */
public class RequestCall {

    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    /**
     * onBefore runs on the main thread before the request is queued. The response is parsed on
     * the network thread; onResponse or onError and then onAfter are posted to the main thread.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // Runs at once when execute is called on the main thread, so onBefore finishes before the
        // request is queued.
        utils.runOnMain(() -> callback.onBefore(request, id));
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A call canceled after the reply arrived is still reported as an error.
                    if (call.isCanceled()) {
                        sendFail(call, new IOException("Canceled!"), callback);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        // Any non-2xx code, such as 404, becomes an IOException carrying that code
                        // and skips parsing.
                        sendFail(call, new IOException("request failed , response's code is : " + response.code()), callback);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    // onResponse and onAfter are posted as one task, so nothing else on the main
                    // thread runs between them.
                    utils.postToMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    // Parse failures and any exception from building the result end here as
                    // onError.
                    sendFail(call, e, callback);
                } finally {
                    if (response.body() != null) {
                        // The body is closed after parsing in every case, so parseNetworkResponse
                        // must read it before it returns.
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFail(final Call call, final Exception e, final Callback<?> callback) {
        OkHttpUtils.getInstance().postToMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
