/*
 * Passes each BaseQuickAdapter item click, with the adapter, clicked view and int the adapter
 * supplies, straight to OrderItemFragment._lambda$initAdapter$6; it captures only the fragment and
 * adds no values of its own.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$8 implements BaseQuickAdapter.OnItemClickListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$8(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static BaseQuickAdapter.OnItemClickListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$8(orderItemFragment);
    }

    /**
     * Returns a new listener on every call, so two calls yield two distinct objects.
     */
    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$8(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.arg$1._lambda$initAdapter$6(baseQuickAdapter, view, i);
    }
}
