/*
 * On click, hands four captured EditText fields, a GoodsDetailBean and an AlertDialog, with the
 * clicked view, to OrderDetailActivity's _lambda$showGoodsDetailUpdateDialog$26.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.home.place.GoodsDetailBean;

import java.lang.invoke.LambdaForm$Hidden;

final class ShowGoodsDetailUpdateClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;

    /**
     * The views themselves are kept, so their text at click time, not at creation, is what the
     * activity method can read.
     */
    private final EditText editText1;
    private final EditText editText2;
    private final EditText editText3;
    private final EditText editText4;
    /**
     * Held by reference; changes to this bean after the listener is built are visible when it
     * fires.
     */
    private final GoodsDetailBean bean;
    private final AlertDialog dialog;

    /**
     * Four adjacent EditText parameters share one type, so a swap compiles silently; keep this
     * order aligned with lambdaFactory$ and the call in onClick.
     */
    private ShowGoodsDetailUpdateClickListener(OrderDetailActivity orderDetailActivity, EditText editText, EditText editText2, EditText editText3, EditText editText4, GoodsDetailBean bean, AlertDialog dialog) {
        this.activity = orderDetailActivity;
        this.editText1 = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.bean = bean;
        this.dialog = dialog;
    }

    private static View.OnClickListener create(OrderDetailActivity orderDetailActivity, EditText editText, EditText editText2, EditText editText3, EditText editText4, GoodsDetailBean bean, AlertDialog dialog) {
        return new ShowGoodsDetailUpdateClickListener(orderDetailActivity, editText, editText2, editText3, editText4, bean, dialog);
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, EditText editText, EditText editText2, EditText editText3, EditText editText4, GoodsDetailBean bean, AlertDialog dialog) {
        return new ShowGoodsDetailUpdateClickListener(orderDetailActivity, editText, editText2, editText3, editText4, bean, dialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.activity._lambda$showGoodsDetailUpdateDialog$26(this.editText1, this.editText2, this.editText3, this.editText4, this.bean,this.dialog, view);
    }
}
