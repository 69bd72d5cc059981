/*
 * Consumer for an RxJava stream that hands each item, as Object, to _lambda$initClick$7 on the
 * OrderDetailActivity captured when it was built.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$8 implements Consumer {
    private final OrderDetailActivity arg$1;

    private OrderDetailActivity$$Lambda$8(OrderDetailActivity orderDetailActivity) {
        this.arg$1 = orderDetailActivity;
    }

    private static Consumer get$Lambda(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$8(orderDetailActivity);
    }

    /**
     * Produces a fresh Consumer per call. The activity passed here is the only one it ever calls.
     */
    public static Consumer lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$8(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        // The catch covers every Throwable, so even checked ones outside accept's declared
        // Exception pass through unwrapped to the caller.
        try {
            this.arg$1._lambda$initClick$7(obj);
        } catch (Throwable undeclared$) {
            // rethrow$ throws before it can return, so control never gets past this line. The
            // throw satisfies the catch block's need to end.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
