/*
 * Builds a form POST: parameters gathered through params and addParams become an url-encoded body,
 * and the address comes from url or url_shop, one of which must be called before build.
 */
package com.valmelio.okhttp.builder;

import com.valmelio.common.Constance;
import com.valmelio.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST request with an url-encoded form body.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {

    /**
     * 商城接口地址，相对于 Constance.getApkWebUrl()
     */
    public PostFormBuilder url_shop(String url) {
        this.url = resolve(serverBase() != null ? serverBase() : Constance.getApkWebUrl(), url);
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        // The map is used as given, so later addParams calls write into the caller's map.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent empty, as a form field left blank.
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return call(new Request.Builder().url(url).post(form.build()));
    }
}
