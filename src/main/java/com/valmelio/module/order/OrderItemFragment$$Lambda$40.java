/*
 * Turns a PublicDialog confirm into a call of OrderItemFragment._lambda$null$9 with the int
 * captured at creation; confirmListener has no parameters, so that int is the only value handed
 * from the code that made this listener to the handler.
 */
package com.valmelio.module.order;

import com.valmelio.view.PublicDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$40 implements PublicDialog.OnConfirmListener {
    private final OrderItemFragment arg$1;
    private final int arg$2;

    private OrderItemFragment$$Lambda$40(OrderItemFragment orderItemFragment, int i) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = i;
    }

    private static PublicDialog.OnConfirmListener get$Lambda(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$40(orderItemFragment, i);
    }

    public static PublicDialog.OnConfirmListener lambdaFactory$(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$40(orderItemFragment, i);
    }

    @Override
    @LambdaForm$Hidden
    public void confirmListener() {
        this.arg$1._lambda$null$9(this.arg$2);
    }
}
