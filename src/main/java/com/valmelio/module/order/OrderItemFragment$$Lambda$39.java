/*
 * Responds to a PublicDialog confirm by calling OrderItemFragment._lambda$null$8 with the int
 * stored at creation; since confirmListener receives nothing, that stored int is the only data
 * that travels from the place the listener was made to the handler.
 */
package com.valmelio.module.order;

import com.valmelio.view.PublicDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$39 implements PublicDialog.OnConfirmListener {
    private final OrderItemFragment arg$1;
    private final int arg$2;

    private OrderItemFragment$$Lambda$39(OrderItemFragment orderItemFragment, int i) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = i;
    }

    private static PublicDialog.OnConfirmListener get$Lambda(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$39(orderItemFragment, i);
    }

    public static PublicDialog.OnConfirmListener lambdaFactory$(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$39(orderItemFragment, i);
    }

    @Override
    @LambdaForm$Hidden
    public void confirmListener() {
        this.arg$1._lambda$null$8(this.arg$2);
    }
}
