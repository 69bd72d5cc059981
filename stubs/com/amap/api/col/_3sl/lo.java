// Stand-in for an internal base class of the AMap SDK (the request limiter chain that col._3sl.ll extends); not the SDK's code.
package com.amap.api.col._3sl;

public abstract class lo {
    /** The next limiter in the chain, or null. */
    protected lo c;

    public lo() {
    }

    /** Request limit of this limiter. */
    public abstract int a();

    /** Whether a request may go out now. */
    protected abstract boolean c();

    /** Records count requests. */
    public abstract void a_(int count);
}
