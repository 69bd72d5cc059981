/*
 * Click listener that carries a fragment, a dialog, a detail data bean and a text field from the
 * moment it is built. On click it passes the last three plus the clicked view to a fragment
 * handler. All four references are final and set once, so the handler sees the same dialog, bean
 * and field on every click.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.hylb.HylbItemDetailBean;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$13 implements View.OnClickListener {
    private final OrderItemFragment arg$1;
    private final AlertDialog arg$2;
    private final HylbItemDetailBean.DataBean arg$3;
    private final EditText arg$4;

    private OrderItemFragment$$Lambda$13(OrderItemFragment orderItemFragment, AlertDialog alertDialog, HylbItemDetailBean.DataBean dataBean, EditText editText) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = alertDialog;
        this.arg$3 = dataBean;
        this.arg$4 = editText;
    }

    private static View.OnClickListener get$Lambda(OrderItemFragment orderItemFragment, AlertDialog alertDialog, HylbItemDetailBean.DataBean dataBean, EditText editText) {
        return new OrderItemFragment$$Lambda$13(orderItemFragment, alertDialog, dataBean, editText);
    }

    public static View.OnClickListener lambdaFactory$(OrderItemFragment orderItemFragment, AlertDialog alertDialog, HylbItemDetailBean.DataBean dataBean, EditText editText) {
        return new OrderItemFragment$$Lambda$13(orderItemFragment, alertDialog, dataBean, editText);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // Arguments go in capture order with the view last; keep this order in step with the
        // handler's parameters.
        this.arg$1._lambda$showGoodsDetailDialog$15(this.arg$2, this.arg$3, this.arg$4, view);
    }
}
