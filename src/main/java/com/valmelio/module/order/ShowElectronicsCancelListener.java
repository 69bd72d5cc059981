/*
 * Click listener that hands a captured AlertDialog and the clicked view to the static
 * OrderDetailActivity._lambda$showElectronicsDialog$30.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class ShowElectronicsCancelListener implements View.OnClickListener {

    /**
     * Only the dialog is captured; no activity is needed because the target method is static.
     */
    private final AlertDialog dialog;

    private ShowElectronicsCancelListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    private static View.OnClickListener create(AlertDialog alertDialog) {
        return new ShowElectronicsCancelListener(alertDialog);
    }

    public static View.OnClickListener lambdaFactory$(AlertDialog alertDialog) {
        return new ShowElectronicsCancelListener(alertDialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        OrderDetailActivity._lambda$showElectronicsDialog$30(this.dialog, view);
    }
}
