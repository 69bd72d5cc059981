/*
 * On click, passes a captured AlertDialog, HylbItemDetailBean.DataBean and EditText, plus the
 * clicked view, to OrderDetailActivity's _lambda$showGoodsDetailDialog$19.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.hylb.HylbItemDetailBean;

import java.lang.invoke.LambdaForm$Hidden;

final class ShowGoodsDetailDialogClickListener implements View.OnClickListener {

    private final OrderDetailActivity activity;
    private final AlertDialog dialog;
    /**
     * Stored by reference, so the activity method sees the bean's state at click time, including
     * changes made after the listener was built.
     */
    private final HylbItemDetailBean.DataBean dataBean;
    /**
     * The field itself, not its text, is captured, so input typed before the click is readable by
     * the activity method.
     */
    private final EditText editText;

    private ShowGoodsDetailDialogClickListener(OrderDetailActivity orderDetailActivity, AlertDialog alertDialog, HylbItemDetailBean.DataBean dataBean, EditText editText) {
        this.activity = orderDetailActivity;
        this.dialog = alertDialog;
        this.dataBean = dataBean;
        this.editText = editText;
    }

    private static View.OnClickListener create(OrderDetailActivity orderDetailActivity, AlertDialog alertDialog, HylbItemDetailBean.DataBean dataBean, EditText editText) {
        return new ShowGoodsDetailDialogClickListener(orderDetailActivity, alertDialog, dataBean, editText);
    }

    public static View.OnClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, AlertDialog alertDialog, HylbItemDetailBean.DataBean dataBean, EditText editText) {
        return new ShowGoodsDetailDialogClickListener(orderDetailActivity, alertDialog, dataBean, editText);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // Argument order is dialog, bean, field, view; all differ in type, so a misordering would
        // not compile.
        this.activity._lambda$showGoodsDetailDialog$19(this.dialog, this.dataBean, this.editText, view);
    }
}
