/*
 * Reads the response body as text and logs it with the request id. Unless the subclass's type
 * argument is String, it converts the text through the GsonSerializator singleton into that type.
 */
package com.valmelio.okhttp.net;

import android.util.Log;

import com.valmelio.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

public abstract class GenericsCallback<T> extends Callback<T> {
    /**
     * 将响应内容读为String，非String类型时再转换为对应实体
     *
     * @param response
     * @param id
     * @return
     * @throws IOException
     */
    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        String string = response.body().string();
        T t = (T) string;

        Log.d("OkHttpRequest",id+"__"+string);

        // 如果上送的类型不是String,才使用Json转换工具
        Class<T> entityClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The type is read from the generic superclass of the runtime class. A callback created as
        // new AppGsonCallback<XlglItemBean>(...){...} therefore resolves to XlglItemBean, and the
        // object must be such a directly parameterized subclass.
        if (entityClass != String.class) {
            t = GsonSerializator.getInstance().transform(string, entityClass);
        }
        return t;
    }
}
