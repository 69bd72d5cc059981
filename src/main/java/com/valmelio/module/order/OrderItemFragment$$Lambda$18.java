/*
 * Row-binding callback for the goods-detail adapter that forwards each convert call, with its view
 * holder and int argument, to the fragment captured at construction. The fragment reference is
 * final, so every convert call made through this callback reaches the same fragment.
 */
package com.valmelio.module.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valmelio.module.home.place.GoodsDetailAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$18 implements GoodsDetailAdapter.ItemSelectedCallBack {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$18(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static GoodsDetailAdapter.ItemSelectedCallBack get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$18(orderItemFragment);
    }

    public static GoodsDetailAdapter.ItemSelectedCallBack lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$18(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void convert(BaseViewHolder baseViewHolder, int i) {
        this.arg$1._lambda$initGoodsDetailAdapter$21(baseViewHolder, i);
    }
}
