/*
 * Click listener holding only a dialog. Each click calls a static fragment handler with that
 * dialog and the view, so no fragment instance is retained.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$20 implements View.OnClickListener {
    private final AlertDialog arg$1;

    private OrderItemFragment$$Lambda$20(AlertDialog alertDialog) {
        this.arg$1 = alertDialog;
    }

    private static View.OnClickListener get$Lambda(AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$20(alertDialog);
    }

    /**
     * Each call builds a separate listener for the given dialog.
     */
    public static View.OnClickListener lambdaFactory$(AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$20(alertDialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        OrderItemFragment._lambda$showGoodsDetailUpdateDialog$23(this.arg$1, view);
    }
}
