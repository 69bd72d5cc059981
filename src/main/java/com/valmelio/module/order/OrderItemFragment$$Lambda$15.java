/*
 * Refresh listener that forwards each refresh event and its RefreshLayout to the fragment it was
 * built with. Its target handler differs from the one the other refresh listener bound to the same
 * fragment calls. The final field fixes the fragment for the listener's life.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$15 implements OnRefreshListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$15(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static OnRefreshListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$15(orderItemFragment);
    }

    public static OnRefreshListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$15(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onRefresh(RefreshLayout refreshLayout) {
        this.arg$1._lambda$initRecycler$17(refreshLayout);
    }
}
