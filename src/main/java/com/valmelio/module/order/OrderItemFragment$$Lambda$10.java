/*
 * Refresh listener that forwards every pull-to-refresh event, with the RefreshLayout that raised
 * it, to the fragment captured at construction. The fragment reference is final, so one listener
 * targets the same fragment for its whole life.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$10 implements OnRefreshListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$10(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static OnRefreshListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$10(orderItemFragment);
    }

    /**
     * Builds a fresh listener on every call; nothing is cached.
     */
    public static OnRefreshListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$10(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onRefresh(RefreshLayout refreshLayout) {
        this.arg$1._lambda$initRecyclerView$12(refreshLayout);
    }
}
