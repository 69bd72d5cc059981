/*
 * Three separate scans, each reporting whether a string contains at least one character of one
 * class. Combining them into the at-least-two rule is left to the caller.
 */
package com.valmelio.util;

/**
 * 密码校验：密码须包含数字、字母、符号中至少2种元素，各类由以下方法分别判断
 */
public class PwdCheckUtil {

    /**
     * 含有数字 0-9
     */
    public static boolean isDigit(String str) {
        // Stops at the first hit; an empty string gives false, and a null string throws
        // NullPointerException.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only ASCII 0-9 counts; other Unicode digits do not.
            if (c >= '0' && c <= '9') {
                return true;
            }
        }
        return false;
    }

    /**
     * 含有英文字母
     */
    public static boolean isLetter(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only ASCII letters count, so Chinese characters are not letters here.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                return true;
            }
        }
        return false;
    }

    /**
     * 含有符号：既不是字母、数字（含汉字），也不是空白的字符，如 !@#￥%
     */
    public static boolean isSpecialChar(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Uses Unicode classes, so a Chinese character counts as a letter, not a symbol, and
            // "abc 123" gives false.
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) {
                return true;
            }
        }
        return false;
    }
}
