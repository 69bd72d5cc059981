/*
 * Click listener that carries one OrderDetailActivity and one int, both fixed when it is built.
 * onClick passes that int first and the clicked View second to _lambda$null$24.
 */
package com.valmelio.module.order;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$32 implements View.OnClickListener {
    private final OrderDetailActivity arg$1;
    /**
     * The int is copied in at creation and is not read again at click time. For example, a
     * listener made with 2 still passes 2 even if the source value later changes.
     */
    private final int arg$2;

    private OrderDetailActivity$$Lambda$32(OrderDetailActivity orderDetailActivity, int i) {
        this.arg$1 = orderDetailActivity;
        this.arg$2 = i;
    }

    private static View.OnClickListener get$Lambda(OrderDetailActivity orderDetailActivity, int i) {
        return new OrderDetailActivity$$Lambda$32(orderDetailActivity, i);
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, int i) {
        return new OrderDetailActivity$$Lambda$32(orderDetailActivity, i);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$null$24(this.arg$2, view);
    }
}
