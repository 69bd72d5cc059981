/*
 * Item-click listener with no captured state that passes the adapter, the clicked view and the
 * position straight to a static fragment handler.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$17 implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Since nothing is captured, one shared instance is created when the class loads and serves
     * every caller of lambdaFactory$.
     */
    private static final OrderItemFragment$$Lambda$17 instance = new OrderItemFragment$$Lambda$17();

    private OrderItemFragment$$Lambda$17() {
    }

    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OrderItemFragment._lambda$initGoodsDetailAdapter$19(baseQuickAdapter, view, i);
    }
}
