/*
 * Delivers each value given to accept to OrderItemFragment._lambda$initData$3 on the captured
 * fragment; lambdaFactory$ is the only way to build one and returns a new instance on every call.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$5 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$5(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$5(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$5(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            // Any Throwable thrown here, checked or not, is caught and rethrown unchanged through
            // rethrow$, so accept declares nothing and the caller receives the original error
            // object.
            this.arg$1._lambda$initData$3(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
