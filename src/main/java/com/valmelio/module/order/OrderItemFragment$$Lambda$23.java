/*
 * Click listener that keeps only a dialog and passes it with the clicked view to a static fragment
 * handler, so it retains no fragment instance.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$23 implements View.OnClickListener {
    private final AlertDialog arg$1;

    private OrderItemFragment$$Lambda$23(AlertDialog alertDialog) {
        this.arg$1 = alertDialog;
    }

    private static View.OnClickListener get$Lambda(AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$23(alertDialog);
    }

    /**
     * A new listener is created each time for the given dialog.
     */
    public static View.OnClickListener lambdaFactory$(AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$23(alertDialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        OrderItemFragment._lambda$showElectronicsDialog$26(this.arg$1, view);
    }
}
