/*
 * Turns a SmartRefresh load-more event into a call on one OrderDetailActivity. onLoadMore passes
 * the RefreshLayout that fired straight to _lambda$initRecycler$1, so the activity can act on the
 * layout that asked for more.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$3 implements OnLoadMoreListener {
    private final OrderDetailActivity arg$1;

    private OrderDetailActivity$$Lambda$3(OrderDetailActivity orderDetailActivity) {
        this.arg$1 = orderDetailActivity;
    }

    private static OnLoadMoreListener get$Lambda(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$3(orderDetailActivity);
    }

    /**
     * Builds a new listener on each call, bound to the activity passed in. Two calls with the same
     * activity still give two distinct objects.
     */
    public static OnLoadMoreListener lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new OrderDetailActivity$$Lambda$3(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.arg$1._lambda$initRecycler$1(refreshLayout);
    }
}
