/*
 * Adapts OrderReceiptListAct._lambda$initData$4 to RxJava's Consumer, passing every emitted object
 * straight through; a Throwable from the activity, checked or unchecked, is rethrown as the very
 * same object instead of wrapped.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

final class OrderReceiptListActInitDataConsumer4 implements Consumer {
    private final OrderReceiptListAct activity;

    private OrderReceiptListActInitDataConsumer4(OrderReceiptListAct orderReceiptListAct) {
        this.activity = orderReceiptListAct;
    }

    private static Consumer get$Lambda(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitDataConsumer4(orderReceiptListAct);
    }

    public static Consumer lambdaFactory$(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitDataConsumer4(orderReceiptListAct);
    }

    @Override
    public void accept(Object obj) {
        try {
            this.activity._lambda$initData$4(obj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the caught throwable is thrown as it was; the
        // RuntimeException return type just lets the catch block read as throw rethrow(...).
        throw (T) thrown;
    }
}
