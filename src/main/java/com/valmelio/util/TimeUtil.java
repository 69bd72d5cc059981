/*
 * Converts between epoch milliseconds and minute- or second-precision text, using the device's
 * default time zone.
 */
package com.valmelio.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与解析
 */
public class TimeUtil {

    /**
     * 毫秒转 "yyyy-MM-dd HH:mm"
     */
    public static String getTime(long time) {
        // A new formatter on each call, because SimpleDateFormat keeps mutable state between
        // calls.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTimeString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm" 转毫秒；格式不对时为 0
     */
    public static long getLongFromString(String dateStr) {
        try {
            // Parsing reads from the start of the text, so trailing seconds are ignored; text from
            // getTime round-trips to the start of its minute.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparsable text returns 0, the epoch; a null string throws instead.
            return 0;
        }
    }
}
