/*
 * Click handler that carries a string, five EditText fields and an AlertDialog captured at
 * creation, and on click passes them with the clicked view to OrderDetailActivity's
 * _lambda$showElectronicsDialog$29.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import java.lang.invoke.LambdaForm$Hidden;

final class ShowElectronicsDialogClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;
    /**
     * Fixed when the listener is built; reassigning the variable it came from later does not reach
     * this field.
     */
    private final String value;
    /**
     * The views themselves are stored, not their text, so the activity method can read what was
     * typed at click time.
     */
    private final EditText editText1;
    private final EditText editText2;
    private final EditText editText3;
    private final EditText editText4;
    private final AlertDialog dialog;
    private final EditText editText5;

    /**
     * Parameters are positional and five share the EditText type, so swapping them still compiles;
     * keep this order in step with lambdaFactory$ and the call in onClick.
     */
    private ShowElectronicsDialogClickListener(OrderDetailActivity orderDetailActivity, String str, EditText editText, EditText editText2, EditText editText3, EditText editText4, AlertDialog alertDialog, EditText editText5) {
        this.activity = orderDetailActivity;
        this.value = str;
        this.editText1 = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.dialog = alertDialog;
        this.editText5 = editText5;
    }

    private static View.OnClickListener create(OrderDetailActivity orderDetailActivity, String str, EditText editText, EditText editText2, EditText editText3, EditText editText4, AlertDialog alertDialog, EditText editText5) {
        return new ShowElectronicsDialogClickListener(orderDetailActivity, str, editText, editText2, editText3, editText4, alertDialog, editText5);
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, String str, EditText editText, EditText editText2, EditText editText3, EditText editText4, AlertDialog alertDialog, EditText editText5) {
        return new ShowElectronicsDialogClickListener(orderDetailActivity, str, editText, editText2, editText3, editText4, alertDialog, editText5);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The dialog sits between editText4 and editText5 in this call, unlike the field order
        // above.
        this.activity._lambda$showElectronicsDialog$29(this.value, this.editText1, this.editText2, this.editText3, this.editText4, this.dialog, this.editText5, view);
    }
}
