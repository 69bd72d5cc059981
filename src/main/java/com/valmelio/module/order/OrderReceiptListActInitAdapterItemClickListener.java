/*
 * Bridges BaseQuickAdapter item clicks to OrderReceiptListAct: an instance holds one activity and
 * forwards each click's adapter, view and position unchanged to _lambda$initAdapter$6.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class OrderReceiptListActInitAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final OrderReceiptListAct activity;

    private OrderReceiptListActInitAdapterItemClickListener(OrderReceiptListAct orderReceiptListAct) {
        this.activity = orderReceiptListAct;
    }

    private static BaseQuickAdapter.OnItemClickListener get$Lambda(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitAdapterItemClickListener(orderReceiptListAct);
    }

    /**
     * Builds a new listener on every call; the constructor is private, so this and get$Lambda are
     * the only ways to create one.
     */
    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitAdapterItemClickListener(orderReceiptListAct);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.activity._lambda$initAdapter$6(baseQuickAdapter, view, i);
    }
}
