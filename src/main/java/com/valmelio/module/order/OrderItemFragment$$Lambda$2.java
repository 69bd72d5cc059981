/*
 * RxJava consumer that hands each emitted value, as a plain Object, to a fragment handler and lets
 * any throwable from that handler propagate as is. It keeps only the fragment captured at
 * construction.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$2 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$2(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$2(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$2(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$initData$0(obj);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this outer throw never runs; its only role is to end the
            // catch block without a return.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, so the target may declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
