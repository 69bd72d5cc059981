package com.valmelio.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 转成字符串：null 变成 ""，其他取 toString()
     */
    public static String CS(Object object) {
        return object == null ? "" : object.toString();
    }

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
