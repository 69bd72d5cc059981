/*
 * Hands each value an RxJava source emits, untyped, to OrderItemFragment._lambda$initData$1 on the
 * fragment in arg$1; since the constructor is private, every instance comes from lambdaFactory$,
 * which builds a new one per call.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$3 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$3(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$3(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$3(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$initData$1(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same Throwable object leaves untouched;
        // the RuntimeException return type only lets accept write throw in front of the call.
        throw (T) thrown;
    }
}
