/*
 * Item-click listener for a BaseQuickAdapter that holds no state. It passes the adapter, the
 * clicked View and the position unchanged to the static OrderDetailActivity._lambda$initAdapter$2.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$4 implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Nothing is captured, so one shared instance serves every caller, and lambdaFactory$ always
     * returns this same object.
     */
    private static final OrderDetailActivity$$Lambda$4 instance = new OrderDetailActivity$$Lambda$4();

    private OrderDetailActivity$$Lambda$4() {
    }

    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OrderDetailActivity._lambda$initAdapter$2(baseQuickAdapter, view, i);
    }
}
