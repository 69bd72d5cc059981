/*
 * Runnable bound to one OrderDetailActivity that calls its _lambda$null$35 when run, passing
 * nothing and ignoring no result.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$30 implements Runnable {
    /**
     * Held as a strong reference, so the activity stays reachable for as long as this Runnable is
     * stored or queued.
     */
    private final OrderDetailActivity arg$1;

    private OrderDetailActivity$$Lambda$30(OrderDetailActivity orderDetailActivity) {
        this.arg$1 = orderDetailActivity;
    }

    private static Runnable get$Lambda(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$30(orderDetailActivity);
    }

    public static Runnable lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$30(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$null$35();
    }
}
