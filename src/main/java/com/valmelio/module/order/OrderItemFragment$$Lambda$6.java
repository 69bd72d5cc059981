/*
 * Routes editor actions from a TextView to OrderItemFragment._lambda$initData$4, passing the view,
 * action code and KeyEvent through, and returns that method's boolean unchanged; by Android's
 * contract, true marks the action handled and false lets the TextView's default handling run.
 */
package com.valmelio.module.order;

import android.view.KeyEvent;
import android.widget.TextView;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$6 implements TextView.OnEditorActionListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$6(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static TextView.OnEditorActionListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$6(orderItemFragment);
    }

    public static TextView.OnEditorActionListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$6(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.arg$1._lambda$initData$4(textView, i, keyEvent);
    }
}
