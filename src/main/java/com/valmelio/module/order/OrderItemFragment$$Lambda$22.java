/*
 * Click listener that captures a fragment, a string, five text fields, a dialog and a list-item
 * data bean. On click it forwards all but the fragment, plus the clicked view, to one fragment
 * handler. The references are final and fixed at construction, so one listener serves one dialog
 * and one bean. The field objects are kept rather than their text, so any reading of input happens
 * inside the handler when the click occurs.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.hylb.HylbItemBean;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$22 implements View.OnClickListener {
    private final OrderItemFragment arg$1;
    private final String arg$2;
    private final EditText arg$3;
    private final EditText arg$4;
    private final EditText arg$5;
    private final EditText arg$6;
    private final AlertDialog arg$7;
    private final HylbItemBean.DataBean arg$8;
    private final EditText arg$9;

    private OrderItemFragment$$Lambda$22(OrderItemFragment orderItemFragment, String str, EditText editText, EditText editText2, EditText editText3, EditText editText4, AlertDialog alertDialog, HylbItemBean.DataBean dataBean, EditText editText5) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = str;
        this.arg$3 = editText;
        this.arg$4 = editText2;
        this.arg$5 = editText3;
        this.arg$6 = editText4;
        this.arg$7 = alertDialog;
        this.arg$8 = dataBean;
        this.arg$9 = editText5;
    }

    private static View.OnClickListener get$Lambda(OrderItemFragment orderItemFragment, String str, EditText editText, EditText editText2, EditText editText3, EditText editText4, AlertDialog alertDialog, HylbItemBean.DataBean dataBean, EditText editText5) {
        return new OrderItemFragment$$Lambda$22(orderItemFragment, str, editText, editText2, editText3, editText4, alertDialog, dataBean, editText5);
    }

    public static View.OnClickListener lambdaFactory$(OrderItemFragment orderItemFragment, String str, EditText editText, EditText editText2, EditText editText3, EditText editText4, AlertDialog alertDialog, HylbItemBean.DataBean dataBean, EditText editText5) {
        return new OrderItemFragment$$Lambda$22(orderItemFragment, str, editText, editText2, editText3, editText4, alertDialog, dataBean, editText5);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The order here is string, four fields, dialog, bean, fifth field, then view. Because
        // five values share the EditText type, a mismatch with the handler's parameter order would
        // raise no type error.
        this.arg$1._lambda$showElectronicsDialog$25(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, view);
    }
}
