/*
 * Runnable that calls a no-argument handler on the fragment captured at construction. It does no
 * thread switching itself, so the handler runs on whichever thread calls run.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$26 implements Runnable {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$26(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Runnable get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$26(orderItemFragment);
    }

    public static Runnable lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$26(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$openPortPj$30();
    }
}
