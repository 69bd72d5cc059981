/*
 * Exercises ll through the value stored under its key: jk.a writes or reads that value, c() is
 * checked against what is stored, and a_ is checked by what it leaves stored.
 */
package com.amap.api.col._3sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily request limiter: a count stored as "yyyyMMdd|count" under the key. */
@RunWith(RobolectricTestRunner.class)
public class LlTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String today = ij.a(System.currentTimeMillis(), "yyyyMMdd");

    @Test
    public void refusesAtTheDailyLimitOnlyForToday() {
        ll limiter = new ll(context, true, 10, 5, "k1");
        jk.a(context, "k1", today + "|5");
        assertFalse(limiter.c());
        jk.a(context, "k1", today + "|4");
        assertTrue(limiter.c());
        // A count from an earlier day does not block, however large it is.
        jk.a(context, "k1", "20000101|9");
        assertTrue(limiter.c());
        // An unreadable value does not block either, and the key reads back as null afterwards.
        jk.a(context, "k1", "broken");
        assertTrue(limiter.c());
        assertNull(jk.a(context, "k1"));
    }

    @Test
    public void countsAddUpForTheDay() {
        ll limiter = new ll(context, true, 10, 5, "k2");
        limiter.a_(2);
        limiter.a_(3);
        assertEquals(today + "|5", jk.a(context, "k2"));
        assertFalse(limiter.c());
        // a_ on an earlier day's value restarts the count, so 1 is stored rather than 8.
        jk.a(context, "k2", "19990101|7");
        limiter.a_(1);
        assertEquals(today + "|1", jk.a(context, "k2"));
    }
}
