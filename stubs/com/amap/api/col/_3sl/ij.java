// Stand-in for an internal date helper of the AMap SDK; not the SDK's code.
package com.amap.api.col._3sl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ij {

    /** time formatted with pattern. */
    public static String a(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
