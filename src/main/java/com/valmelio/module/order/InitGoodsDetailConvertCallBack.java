/*
 * Implements GoodsDetailAdapter's callback by handing the view holder and int it receives,
 * unchanged, to OrderDetailActivity's _lambda$initGoodsDetailAdapter$25.
 */
package com.valmelio.module.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valmelio.module.home.place.GoodsDetailAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class InitGoodsDetailConvertCallBack implements GoodsDetailAdapter.ItemSelectedCallBack {

    private final OrderDetailActivity activity;

    private InitGoodsDetailConvertCallBack(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static GoodsDetailAdapter.ItemSelectedCallBack create(OrderDetailActivity orderDetailActivity) {
        return new InitGoodsDetailConvertCallBack(orderDetailActivity);
    }

    /**
     * Returns a new instance on every call, bound to the given activity.
     */
    public static GoodsDetailAdapter.ItemSelectedCallBack lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new InitGoodsDetailConvertCallBack(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void convert(BaseViewHolder baseViewHolder, int i) {
        // No range check happens here; whatever int the adapter supplies reaches the activity as
        // is.
        this.activity._lambda$initGoodsDetailAdapter$25(baseViewHolder, i);
    }
}
