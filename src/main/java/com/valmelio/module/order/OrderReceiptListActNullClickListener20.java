/*
 * Binds a view click to OrderReceiptListAct._lambda$null$20 together with a position fixed when
 * the listener is made.
 */
package com.valmelio.module.order;

import android.view.View;

final class OrderReceiptListActNullClickListener20 implements View.OnClickListener {
    private final OrderReceiptListAct activity;
    private final int position;

    private OrderReceiptListActNullClickListener20(OrderReceiptListAct orderReceiptListAct, int i) {
        this.activity = orderReceiptListAct;
        // Copied once at construction and never updated, so if rows shift later the click still
        // reports the original index, e.g. a listener built with 4 always sends 4.
        this.position = i;
    }

    private static View.OnClickListener get$Lambda(OrderReceiptListAct orderReceiptListAct, int i) {
        return new OrderReceiptListActNullClickListener20(orderReceiptListAct, i);
    }

    public static View.OnClickListener lambdaFactory$(OrderReceiptListAct orderReceiptListAct, int i) {
        return new OrderReceiptListActNullClickListener20(orderReceiptListAct, i);
    }

    @Override
    public void onClick(View view) {
        this.activity._lambda$null$20(this.position, view);
    }
}
