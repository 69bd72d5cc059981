/*
 * Runnable that invokes a parameterless handler on the fragment it was built with, on the same
 * thread that calls run. Its target differs from that of the other Runnable bound to the same
 * fragment.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$27 implements Runnable {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$27(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Runnable get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$27(orderItemFragment);
    }

    public static Runnable lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$27(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        this.arg$1._lambda$openPortBq$32();
    }
}
