/*
 * Routes TextView editor actions for OrderReceiptListAct to _lambda$initData$5, passing the view,
 * action id and key event as received.
 */
package com.valmelio.module.order;

import android.view.KeyEvent;
import android.widget.TextView;

final class OrderReceiptListActInitDataEditorActionListener implements TextView.OnEditorActionListener {
    private final OrderReceiptListAct activity;

    private OrderReceiptListActInitDataEditorActionListener(OrderReceiptListAct orderReceiptListAct) {
        this.activity = orderReceiptListAct;
    }

    private static TextView.OnEditorActionListener get$Lambda(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitDataEditorActionListener(orderReceiptListAct);
    }

    public static TextView.OnEditorActionListener lambdaFactory$(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitDataEditorActionListener(orderReceiptListAct);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The activity's boolean is returned as is; TextView treats true as the action having been
        // consumed, so any default handling depends on that method's result.
        return this.activity._lambda$initData$5(textView, i, keyEvent);
    }
}
