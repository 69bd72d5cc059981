package com.valmelio.okhttp.net;

/**
 * json 转化接口
 */

public interface IGenericsSerializator {

    <T> T transform(String response, Class<T> classOfT);

}
