/*
 * Forwards a view click to OrderItemFragment._lambda$null$20, putting the int fixed at creation
 * ahead of the clicked View, so each listener ties its clicks to the one number it was built with.
 */
package com.valmelio.module.order;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$36 implements View.OnClickListener {
    private final OrderItemFragment arg$1;
    /**
     * Copied once in the constructor; changing the caller's variable afterwards does not change
     * what this listener passes.
     */
    private final int arg$2;

    private OrderItemFragment$$Lambda$36(OrderItemFragment orderItemFragment, int i) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = i;
    }

    private static View.OnClickListener get$Lambda(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$36(orderItemFragment, i);
    }

    public static View.OnClickListener lambdaFactory$(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$36(orderItemFragment, i);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$null$20(this.arg$2, view);
    }
}
