/*
 * Click listener that keeps only a dialog and, on click, calls a static fragment handler with that
 * dialog and the view, so it holds no reference to any fragment instance.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$14 implements View.OnClickListener {
    private final AlertDialog arg$1;

    private OrderItemFragment$$Lambda$14(AlertDialog alertDialog) {
        this.arg$1 = alertDialog;
    }

    private static View.OnClickListener get$Lambda(AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$14(alertDialog);
    }

    /**
     * Returns a new listener per call for the given dialog.
     */
    public static View.OnClickListener lambdaFactory$(AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$14(alertDialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        OrderItemFragment._lambda$showGoodsDetailDialog$16(this.arg$1, view);
    }
}
