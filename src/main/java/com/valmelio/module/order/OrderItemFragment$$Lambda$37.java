/*
 * Bridges a BaseQuickAdapter item click to OrderItemFragment._lambda$null$10, placing the List and
 * int captured at creation before the adapter, view and int the click supplies, so the handler
 * sees both the fixed values and the click details.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class OrderItemFragment$$Lambda$37 implements BaseQuickAdapter.OnItemClickListener {
    private final OrderItemFragment arg$1;
    /**
     * Keeps the reference handed to the factory, not a copy, so changes made to that list before a
     * click are seen by the fragment method.
     */
    private final List arg$2;
    private final int arg$3;

    private OrderItemFragment$$Lambda$37(OrderItemFragment orderItemFragment, List list, int i) {
        this.arg$1 = orderItemFragment;
        this.arg$2 = list;
        this.arg$3 = i;
    }

    private static BaseQuickAdapter.OnItemClickListener get$Lambda(OrderItemFragment orderItemFragment, List list, int i) {
        return new OrderItemFragment$$Lambda$37(orderItemFragment, list, i);
    }

    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$(OrderItemFragment orderItemFragment, List list, int i) {
        return new OrderItemFragment$$Lambda$37(orderItemFragment, list, i);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.arg$1._lambda$null$10(this.arg$2, this.arg$3, baseQuickAdapter, view, i);
    }
}
