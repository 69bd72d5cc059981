package com.valmelio.okhttp.builder;

import android.text.TextUtils;

import com.valmelio.common.Constance;
import com.valmelio.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Collects what every request has: address, tag, headers, form or query parameters and an id
 * handed back to the callbacks. T is the concrete builder, so chained calls keep its type.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    /**
     * System property that, when set (e.g. http://127.0.0.1:8080/), replaces the server base of
     * every request; unset, the bases in Constance are used.
     */
    public static final String SERVER_PROPERTY = "sjb.server";

    protected String url;
    protected Object tag;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, String> params = new LinkedHashMap<>();
    protected int id;

    /**
     * 接口地址，相对于 Constance.getApkBaseUrl()
     */
    public T url(String url) {
        this.url = resolve(serverBase() != null ? serverBase() : Constance.getApkBaseUrl(), url);
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();

    /**
     * The call for builder's request, with the tag and every header that has a value.
     */
    protected RequestCall call(Request.Builder builder) {
        builder.tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // A missing value (e.g. no cookie yet) leaves the header out.
            if (e.getValue() != null) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return new RequestCall(builder.build(), id);
    }

    /**
     * The base named by the sjb.server property, or null when it is not set.
     */
    protected static String serverBase() {
        String server = System.getProperty(SERVER_PROPERTY);
        return TextUtils.isEmpty(server) ? null : server;
    }

    /**
     * Joins base and path with exactly one "/" between them.
     */
    protected static String resolve(String base, String path) {
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base + "/" + path;
    }
}
