/*
 * Stateless ItemSelectedCallBack for GoodsDetailAdapter. Each convert hands the view holder and
 * int unchanged to the static OrderDetailActivity._lambda$initAdapter$3.
 */
package com.valmelio.module.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valmelio.module.home.place.GoodsDetailAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$$Lambda$5 implements GoodsDetailAdapter.ItemSelectedCallBack {
    /**
     * With no captured fields, a single instance is created once and returned by every
     * lambdaFactory$ call.
     */
    private static final OrderDetailActivity$$Lambda$5 instance = new OrderDetailActivity$$Lambda$5();

    private OrderDetailActivity$$Lambda$5() {
    }

    public static GoodsDetailAdapter.ItemSelectedCallBack lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void convert(BaseViewHolder baseViewHolder, int i) {
        OrderDetailActivity._lambda$initAdapter$3(baseViewHolder, i);
    }
}
