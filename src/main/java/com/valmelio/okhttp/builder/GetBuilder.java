package com.valmelio.okhttp.builder;

import com.valmelio.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET request: the parameters go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {

    @Override
    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent empty, as a form field left blank.
            urlBuilder.addQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return call(new Request.Builder().url(urlBuilder.build()).get());
    }
}
