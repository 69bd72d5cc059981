/*
 * Passes each value an RxJava source emits to OrderItemFragment._lambda$initData$2 on the fragment
 * in arg$1; the private constructor means instances come only from lambdaFactory$, a new one per
 * call.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$4 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$4(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$4(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$4(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$initData$2(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the erased T is never checked, so the incoming Throwable is thrown as the
        // same object; the RuntimeException return type just lets accept write throw before the
        // call.
        throw (T) thrown;
    }
}
