/*
 * Gates and counts uses per calendar day, keyed by the string in field a. When ia.n(b) is not 1,
 * c() allows use only if daily checking is on and the saved "day|count" text does not show today's
 * count at or above f. a_ adds a count to today's saved total and restarts it on a new day. a()
 * picks a limit: e in that same ia.n case when e is positive, otherwise a positive g, otherwise
 * Integer.MAX_VALUE, and never lower than c.a() when c is non-null.
 */
package com.amap.api.col._3sl;

import android.content.Context;
import android.text.TextUtils;

public final class ll extends lo {
    private Context b;
    private boolean d;
    private int e;
    private int f;
    private String a = "iKey";

    private int g = 0;

    public ll(Context context, boolean dailyCheck, int limit, int dailyLimit, String key) {
        a(context, dailyCheck, limit, dailyLimit, key, 0);
    }

    public ll(Context context, boolean dailyCheck, int limit, int dailyLimit, String key, int fixedLimit) {
        a(context, dailyCheck, limit, dailyLimit, key, fixedLimit);
    }

    private void a(Context context, boolean dailyCheck, int limit, int dailyLimit, String key, int fixedLimit) {
        this.b = context;
        this.d = dailyCheck;
        this.e = limit;
        this.f = dailyLimit;
        this.a = key;
        this.g = fixedLimit;
    }

    @Override
    protected final boolean c() {
        boolean isNetWorkEnable = true;
        if (ia.n(this.b) != 1) {
            if (!this.d) {
                isNetWorkEnable = false;
            } else {
                // stored value has the form "yyyyMMdd|count"
                String saved = jk.a(this.b, this.a);
                if (!TextUtils.isEmpty(saved)) {
                    String[] split = saved.split("\\|");
                    // A saved value without a '|' part is passed to jk.b, and use stays allowed.
                    if (split == null || split.length < 2) {
                        jk.b(this.b, this.a);
                    } else if (ij.a(System.currentTimeMillis(), "yyyyMMdd").equals(split[0]) && Integer.parseInt(split[1]) >= this.f) {
                        isNetWorkEnable = false;
                    }
                }
            }
        }
        return isNetWorkEnable;
    }

    @Override
    public final int a() {
        int result = Integer.MAX_VALUE;
        if (ia.n(this.b) != 1 && this.e > 0) {
            result = this.e;
        } else if (this.g > 0 && this.g < Integer.MAX_VALUE) {
            result = this.g;
        }
        if (this.c != null) {
            return Math.max(result, this.c.a());
        }
        return result;
    }

    @Override
    public final void a_(int count) {
        if (ia.n(this.b) != 1) {
            String today = ij.a(System.currentTimeMillis(), "yyyyMMdd");
            String saved = jk.a(this.b, this.a);
            if (!TextUtils.isEmpty(saved)) {
                String[] split = saved.split("\\|");
                if (split == null || split.length < 2) {
                    jk.b(this.b, this.a);
                } else if (today.equals(split[0])) {
                    // Example: saved today|3 and a_(2) writes today|5; a different saved day
                    // writes today|2.
                    count += Integer.parseInt(split[1]);
                }
            }
            jk.a(this.b, this.a, today + "|" + count);
        }
    }
}
