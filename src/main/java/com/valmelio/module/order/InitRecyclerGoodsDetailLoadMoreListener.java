/*
 * Lets the SmartRefreshLayout load-more gesture reach OrderDetailActivity: onLoadMore passes the
 * RefreshLayout on to _lambda$initRecyclerGoodsDetail$22.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.invoke.LambdaForm$Hidden;

final class InitRecyclerGoodsDetailLoadMoreListener implements OnLoadMoreListener {

    private final OrderDetailActivity activity;

    private InitRecyclerGoodsDetailLoadMoreListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static OnLoadMoreListener create(OrderDetailActivity orderDetailActivity) {
        return new InitRecyclerGoodsDetailLoadMoreListener(orderDetailActivity);
    }

    /**
     * Builds a new listener tied to the given activity on each call.
     */
    public static OnLoadMoreListener lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new InitRecyclerGoodsDetailLoadMoreListener(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onLoadMore(RefreshLayout refreshLayout) {
        // This method makes no call on the layout itself; it only forwards it.
        this.activity._lambda$initRecyclerGoodsDetail$22(refreshLayout);
    }
}
