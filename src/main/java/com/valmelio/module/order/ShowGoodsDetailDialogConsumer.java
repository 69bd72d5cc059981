/*
 * Bridges an RxJava Consumer to OrderDetailActivity, sending each received item to
 * _lambda$showGoodsDetailDialog$18 and letting whatever it throws escape with its original type.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class ShowGoodsDetailDialogConsumer implements Consumer {

    private final OrderDetailActivity activity;

    private ShowGoodsDetailDialogConsumer(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static Consumer create(OrderDetailActivity orderDetailActivity) {
        return new ShowGoodsDetailDialogConsumer(orderDetailActivity);
    }

    /**
     * Returns a new consumer per call, each holding its own reference to the activity.
     */
    public static Consumer lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new ShowGoodsDetailDialogConsumer(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        try {
            this.activity._lambda$showGoodsDetailDialog$18(obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the caught object is thrown unchanged; the return type only lets
        // accept write throw rethrow(...).
        throw (T) thrown;
    }
}
