/*
 * Carries a position into a PublicDialog confirm callback: when confirmListener runs, the stored
 * index is passed to OrderReceiptListAct._lambda$null$9 and nothing else happens here.
 */
package com.valmelio.module.order;

import com.valmelio.view.PublicDialog;

final class OrderReceiptListActNullConfirmListener9 implements PublicDialog.OnConfirmListener {
    private final OrderReceiptListAct activity;
    private final int position;

    private OrderReceiptListActNullConfirmListener9(OrderReceiptListAct orderReceiptListAct, int i) {
        this.activity = orderReceiptListAct;
        // Stored once per listener, so each dialog needs an instance built with its own index;
        // reusing one instance keeps sending the index it was built with.
        this.position = i;
    }

    private static PublicDialog.OnConfirmListener get$Lambda(OrderReceiptListAct orderReceiptListAct, int i) {
        return new OrderReceiptListActNullConfirmListener9(orderReceiptListAct, i);
    }

    public static PublicDialog.OnConfirmListener lambdaFactory$(OrderReceiptListAct orderReceiptListAct, int i) {
        return new OrderReceiptListActNullConfirmListener9(orderReceiptListAct, i);
    }

    @Override
    public void confirmListener() {
        this.activity._lambda$null$9(this.position);
    }
}
