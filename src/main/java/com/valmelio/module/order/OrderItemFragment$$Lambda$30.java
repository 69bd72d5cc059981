/*
 * Passes each value an RxJava source emits to OrderItemFragment._lambda$setSearchView$36 on the
 * fragment held in arg$1; each lambdaFactory$ call returns a fresh wrapper, because the
 * constructor is private.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$30 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$30(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$30(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$30(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            // Any Throwable from the fragment method, checked or not, is caught and passed on by
            // rethrow$ as the very same object, so accept needs no throws clause and callers still
            // see the real error.
            this.arg$1._lambda$setSearchView$36(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
