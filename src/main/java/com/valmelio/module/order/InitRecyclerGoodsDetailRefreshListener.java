/*
 * Hands SmartRefreshLayout pull-to-refresh events to OrderDetailActivity by passing the
 * RefreshLayout to _lambda$initRecyclerGoodsDetail$21.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.invoke.LambdaForm$Hidden;

final class InitRecyclerGoodsDetailRefreshListener implements OnRefreshListener {

    /**
     * Strong reference, so the activity remains reachable while the layout keeps this listener
     * registered.
     */
    private final OrderDetailActivity activity;

    private InitRecyclerGoodsDetailRefreshListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static OnRefreshListener create(OrderDetailActivity orderDetailActivity) {
        return new InitRecyclerGoodsDetailRefreshListener(orderDetailActivity);
    }

    /**
     * Returns a new listener per call, each bound to the given activity.
     */
    public static OnRefreshListener lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new InitRecyclerGoodsDetailRefreshListener(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only forwards; nothing here calls the layout.
        this.activity._lambda$initRecyclerGoodsDetail$21(refreshLayout);
    }
}
