/*
 * Relays each value passed to accept to OrderItemFragment._lambda$setSearchView$39 on the captured
 * fragment; lambdaFactory$ is the way in, creating a new instance every time it is called.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$33 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$33(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$33(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$33(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$setSearchView$39(obj);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at run time, so the original Throwable is
        // thrown as it is; the RuntimeException return type exists only so accept can write throw
        // before the call.
        throw (T) thrown;
    }
}
