/*
 * Forwards every value given to accept, as a plain Object, to
 * OrderItemFragment._lambda$setSearchView$37 on the captured fragment; new instances come only
 * from lambdaFactory$, one per call.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$31 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$31(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$31(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$31(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$setSearchView$37(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast to T performs no check at run time, so whatever Throwable arrived is
        // thrown unchanged; the declared RuntimeException result is never produced and only lets
        // accept use throw.
        throw (T) thrown;
    }
}
