/*
 * Load-more listener that forwards each load-more event and its RefreshLayout to the fragment
 * captured at construction, keeping no state beyond that final reference. Its handler is a
 * different one from the handler the matching refresh listener calls.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$11 implements OnLoadMoreListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$11(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static OnLoadMoreListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$11(orderItemFragment);
    }

    /**
     * A new instance is made per call, bound to the given fragment.
     */
    public static OnLoadMoreListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$11(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.arg$1._lambda$initRecyclerView$13(refreshLayout);
    }
}
