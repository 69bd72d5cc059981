/*
 * Runs OrderItemFragment._lambda$null$29 on the fragment fixed at creation each time run is
 * invoked; lambdaFactory$ builds a fresh instance per call, and any exception from the fragment
 * method propagates out of run as is.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$35 implements Runnable {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$35(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Runnable get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$35(orderItemFragment);
    }

    public static Runnable lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$35(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$null$29();
    }
}
