/*
 * Sends each value an RxJava source delivers to OrderItemFragment._lambda$setSearchView$38 on the
 * fragment stored in arg$1, and lambdaFactory$ makes a separate wrapper on each call since the
 * constructor is private.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$32 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$32(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$32(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$32(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            // A Throwable raised here is caught and rethrown by rethrow$ as the same object, so an
            // Error or checked exception reaches the caller of accept unwrapped.
            this.arg$1._lambda$setSearchView$38(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
