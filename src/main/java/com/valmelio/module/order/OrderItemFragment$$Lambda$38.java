/*
 * Answers a PublicDialog confirm callback by calling OrderItemFragment._lambda$null$7 with the int
 * captured at creation; confirmListener takes no arguments, so that int is the only value carried
 * from the code that built this listener to the handler.
 */
package com.valmelio.module.order;

import com.valmelio.view.PublicDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$38 implements PublicDialog.OnConfirmListener {
    private final OrderItemFragment arg$1;
    private final int arg$2;

    private OrderItemFragment$$Lambda$38(OrderItemFragment orderItemFragment, int i) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = i;
    }

    private static PublicDialog.OnConfirmListener get$Lambda(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$38(orderItemFragment, i);
    }

    public static PublicDialog.OnConfirmListener lambdaFactory$(OrderItemFragment orderItemFragment, int i) {
        return new OrderItemFragment$$Lambda$38(orderItemFragment, i);
    }

    @Override
    @LambdaForm$Hidden
    public void confirmListener() {
        this.arg$1._lambda$null$7(this.arg$2);
    }
}
