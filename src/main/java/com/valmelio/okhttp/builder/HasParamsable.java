/*
 * Request builders that accept form parameters, either one pair at a time or as a whole map.
 */
package com.valmelio.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
    public OkHttpRequestBuilder<?> params(Map<String, String> params);

    public OkHttpRequestBuilder<?> addParams(String key, String val);
}
