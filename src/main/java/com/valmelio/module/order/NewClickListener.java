/*
 * Turns a View click into a call to OrderDetailActivity's _lambda$new$37, passing the clicked view
 * along.
 */
package com.valmelio.module.order;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;

    private NewClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static View.OnClickListener create(OrderDetailActivity orderDetailActivity) {
        return new NewClickListener(orderDetailActivity);
    }

    /**
     * A new listener per call; each keeps its activity reachable while attached to a view.
     */
    public static View.OnClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new NewClickListener(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.activity._lambda$new$37(view);
    }
}
