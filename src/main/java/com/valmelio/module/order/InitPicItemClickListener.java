/*
 * Relays AdapterView item clicks to OrderDetailActivity's _lambda$initPic$31, passing the parent
 * view, clicked view, position and row id exactly as Android delivers them.
 */
package com.valmelio.module.order;

import android.view.View;
import android.widget.AdapterView;

import java.lang.invoke.LambdaForm$Hidden;

final class InitPicItemClickListener implements AdapterView.OnItemClickListener {

    private final OrderDetailActivity activity;

    private InitPicItemClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static AdapterView.OnItemClickListener create(OrderDetailActivity orderDetailActivity) {
        return new InitPicItemClickListener(orderDetailActivity);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new InitPicItemClickListener(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // i is the position in the adapter and j the row id the adapter reports for it; both go
        // through untouched.
        this.activity._lambda$initPic$31(adapterView, view, i, j);
    }
}
