/*
 * Checks whether a string may be used as a push tag or alias.
 */
package com.valmelio.service;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * 极光推送工具类
 */
public class ExampleUtil {

    // 别名只能是字母、数字、下划线、汉字和 @!#$&*+=.| ，最长40字节
    private static final Pattern ALIAS_PATTERN = Pattern.compile("^[\\u4E00-\\u9FA5a-zA-Z0-9_@!#$&*+=.|]+$");
    private static final int MAX_ALIAS_BYTES = 40;

    /**
     * 校验 tag / alias 是否合法
     */
    public static boolean isValidTagAndAlias(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // Counted in UTF-8 bytes: 13 Chinese characters are 39 bytes and pass, while 14 are 42
        // bytes and fail.
        if (s.getBytes(Charset.forName("UTF-8")).length > MAX_ALIAS_BYTES) {
            return false;
        }
        return ALIAS_PATTERN.matcher(s).matches();
    }
}
