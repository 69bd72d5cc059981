/*
 * Bridges an RxJava Consumer to OrderDetailActivity, handing each received item to
 * _lambda$initClick$10 and letting any throwable from it propagate unchanged.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

final class InitClickConsumer10 implements Consumer {

    private final OrderDetailActivity activity;

    private InitClickConsumer10(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static Consumer create(OrderDetailActivity orderDetailActivity) {
        return new InitClickConsumer10(orderDetailActivity);
    }

    public static Consumer lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new InitClickConsumer10(orderDetailActivity);
    }

    @Override
    public void accept(Object obj) {
        try {
            this.activity._lambda$initClick$10(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is thrown; the RuntimeException
        // return type just lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
