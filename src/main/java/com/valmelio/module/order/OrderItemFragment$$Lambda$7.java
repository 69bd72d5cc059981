/*
 * Forwards every value passed to accept to OrderItemFragment._lambda$initData$5 on the fragment
 * stored in arg$1; each lambdaFactory$ call creates a separate wrapper, because the constructor is
 * private.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$7 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$7(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$7(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$7(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$initData$5(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast does no check and the same Throwable is thrown as received;
        // the RuntimeException return type only lets accept put throw in front of the call.
        throw (T) thrown;
    }
}
