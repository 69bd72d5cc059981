/*
 * Load-more listener that sends each load-more event and its RefreshLayout to the fragment
 * captured at construction. It uses a handler separate from the one the other load-more listener
 * calls.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$16 implements OnLoadMoreListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$16(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static OnLoadMoreListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$16(orderItemFragment);
    }

    /**
     * A new instance is built on each call; nothing is reused.
     */
    public static OnLoadMoreListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$16(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.arg$1._lambda$initRecycler$18(refreshLayout);
    }
}
