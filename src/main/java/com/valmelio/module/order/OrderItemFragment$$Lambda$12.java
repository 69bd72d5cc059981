/*
 * RxJava consumer that passes each emitted value, untyped, to a fragment handler, and lets
 * anything that handler throws escape unchanged instead of wrapped. The raw Consumer type means no
 * cast happens here, so any type check is left to the handler.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$12 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$12(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$12(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$12(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        // Catching Throwable and rethrowing it through rethrow$ keeps the original exception
        // object, so RxJava sees the handler's own error.
        try {
            this.arg$1._lambda$showGoodsDetailDialog$14(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, so the target may declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
