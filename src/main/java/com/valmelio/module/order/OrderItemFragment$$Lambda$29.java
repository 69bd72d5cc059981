/*
 * RxJava consumer bound to one fragment that passes each emitted value, untyped, to a fragment
 * handler. Any throwable from that handler leaves accept unchanged.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$29 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$29(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$29(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$29(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$setSearchView$35(obj);
        } catch (Throwable undeclared$) {
            // This throw never executes because rethrow$ always throws; it exists so the catch
            // block ends without a return path.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, so the target may declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
