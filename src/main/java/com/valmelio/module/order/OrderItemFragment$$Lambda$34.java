/*
 * Calls OrderItemFragment._lambda$null$31 on the fragment captured at creation whenever run is
 * called; each lambdaFactory$ call returns a new wrapper, and nothing here catches errors, so
 * anything thrown leaves run unchanged.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$34 implements Runnable {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$34(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Runnable get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$34(orderItemFragment);
    }

    public static Runnable lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$34(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$null$31();
    }
}
