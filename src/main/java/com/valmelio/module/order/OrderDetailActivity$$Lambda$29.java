/*
 * Adapts one OrderDetailActivity to Runnable, so running it calls that activity's
 * _lambda$openPortBq$36 with no arguments and no result.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$29 implements Runnable {
    /**
     * Bound once in the constructor and never reassigned, so every run reaches the same activity.
     */
    private final OrderDetailActivity arg$1;

    private OrderDetailActivity$$Lambda$29(OrderDetailActivity orderDetailActivity) {
        this.arg$1 = orderDetailActivity;
    }

    private static Runnable get$Lambda(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$29(orderDetailActivity);
    }

    public static Runnable lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$29(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$openPortBq$36();
    }
}
