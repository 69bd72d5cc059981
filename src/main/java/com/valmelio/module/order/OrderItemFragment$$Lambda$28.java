/*
 * Popup dismiss listener that notifies the fragment captured at construction each time the popup
 * closes, by calling a parameterless handler.
 */
package com.valmelio.module.order;

import android.widget.PopupWindow;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$28 implements PopupWindow.OnDismissListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$28(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static PopupWindow.OnDismissListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$28(orderItemFragment);
    }

    /**
     * A fresh listener is made per call; each holds a final reference to its fragment for as long
     * as the popup keeps the listener.
     */
    public static PopupWindow.OnDismissListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$28(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onDismiss() {
        this.arg$1._lambda$showSearchPop$34();
    }
}
