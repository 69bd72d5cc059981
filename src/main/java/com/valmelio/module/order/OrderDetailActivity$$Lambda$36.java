/*
 * PublicDialog confirm listener bound to one OrderDetailActivity. A confirm runs that activity's
 * _lambda$null$11, with nothing passed in or returned.
 */
package com.valmelio.module.order;

import com.valmelio.view.PublicDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$36 implements PublicDialog.OnConfirmListener {
    private final OrderDetailActivity arg$1;

    private OrderDetailActivity$$Lambda$36(OrderDetailActivity orderDetailActivity) {
        this.arg$1 = orderDetailActivity;
    }

    private static PublicDialog.OnConfirmListener get$Lambda(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$36(orderDetailActivity);
    }

    /**
     * New instance per call. The activity captured here is the only target the confirm can reach.
     */
    public static PublicDialog.OnConfirmListener lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$36(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void confirmListener() {
        this.arg$1._lambda$null$11();
    }
}
