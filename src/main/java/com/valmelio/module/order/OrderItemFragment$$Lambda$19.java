/*
 * Click listener that captures a fragment, four text fields, a goods detail bean and a dialog when
 * built. On click it passes the six non-fragment values plus the clicked view to a fragment
 * handler. It keeps the field objects, not their text, so any reading of their contents happens in
 * the handler at click time.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.home.place.GoodsDetailBean;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$19 implements View.OnClickListener {
    private final OrderItemFragment arg$1;
    private final EditText arg$2;
    private final EditText arg$3;
    private final EditText arg$4;
    private final EditText arg$5;
    private final GoodsDetailBean arg$6;
    private final AlertDialog arg$7;

    private OrderItemFragment$$Lambda$19(OrderItemFragment orderItemFragment, EditText editText, EditText editText2, EditText editText3, EditText editText4, GoodsDetailBean goodsDetailBean, AlertDialog alertDialog) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = editText;
        this.arg$3 = editText2;
        this.arg$4 = editText3;
        this.arg$5 = editText4;
        this.arg$6 = goodsDetailBean;
        this.arg$7 = alertDialog;
    }

    private static View.OnClickListener get$Lambda(OrderItemFragment orderItemFragment, EditText editText, EditText editText2, EditText editText3, EditText editText4, GoodsDetailBean goodsDetailBean, AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$19(orderItemFragment, editText, editText2, editText3, editText4, goodsDetailBean, alertDialog);
    }

    public static View.OnClickListener lambdaFactory$(OrderItemFragment orderItemFragment, EditText editText, EditText editText2, EditText editText3, EditText editText4, GoodsDetailBean goodsDetailBean, AlertDialog alertDialog) {
        return new OrderItemFragment$$Lambda$19(orderItemFragment, editText, editText2, editText3, editText4, goodsDetailBean, alertDialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The four EditText values share one type, so the call order is the only thing linking
        // each field to its handler parameter. Swapping two of them in the factory call would
        // raise no type error and would send input to the wrong parameter.
        this.arg$1._lambda$showGoodsDetailUpdateDialog$22(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, view);
    }
}
