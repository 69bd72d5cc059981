/*
 * Wraps OrderDetailActivity's no-argument _lambda$openPortPj$34 in a Runnable so it can be posted
 * or scheduled; run makes that one call.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final class OpenPortPjRunnable implements Runnable {

    private final OrderDetailActivity activity;

    private OpenPortPjRunnable(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static Runnable create(OrderDetailActivity orderDetailActivity) {
        return new OpenPortPjRunnable(orderDetailActivity);
    }

    public static Runnable lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new OpenPortPjRunnable(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        // Executes on whichever thread runs this Runnable.
        this.activity._lambda$openPortPj$34();
    }
}
