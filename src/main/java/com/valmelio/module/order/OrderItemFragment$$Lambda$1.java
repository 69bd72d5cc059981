/*
 * Click listener that hands each click to the fragment it was built with, passing the clicked view
 * unchanged to the fragment's handler. It holds no other state.
 */
package com.valmelio.module.order;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$1 implements View.OnClickListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$1(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static View.OnClickListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$1(orderItemFragment);
    }

    /**
     * Each call returns a new listener, so two calls yield distinct objects bound to the same
     * fragment.
     */
    public static View.OnClickListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$1(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$new$33(view);
    }
}
