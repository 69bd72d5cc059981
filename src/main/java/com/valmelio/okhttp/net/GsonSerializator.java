/*
 * Shares one lazily created Gson that turns JSON text into an object of a given class.
 */
package com.valmelio.okhttp.net;

import com.google.gson.Gson;

/**
 * json 转化：Gson 实现
 */
public class GsonSerializator implements IGenericsSerializator {

    private static GsonSerializator instance;

    private final Gson mGson = new Gson();

    public static synchronized GsonSerializator getInstance() {
        if (instance == null) {
            instance = new GsonSerializator();
        }
        return instance;
    }

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        // Malformed JSON throws rather than returning null.
        return mGson.fromJson(response, classOfT);
    }
}
