/*
 * RxJava consumer that passes each emitted value untyped to a handler on the fragment given at
 * construction. Errors raised by the handler leave accept as the same throwable, since the catch
 * rethrows the caught object rather than wrapping it.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$21 implements Consumer {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$21(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static Consumer get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$21(orderItemFragment);
    }

    public static Consumer lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$21(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.arg$1._lambda$showElectronicsDialog$24(obj);
        } catch (Throwable undeclared$) {
            // The throw keyword is never reached because rethrow$ throws first; it only lets the
            // catch block end without falling through.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, so the target may declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
