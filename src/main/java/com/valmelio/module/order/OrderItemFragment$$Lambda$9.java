/*
 * Implements OrderItemAdapter.ItemSelectedCallBack by forwarding each convert call, with its
 * BaseViewHolder and int unchanged, to OrderItemFragment._lambda$initAdapter$11 on the fragment
 * captured when lambdaFactory$ built it.
 */
package com.valmelio.module.order;

import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderItemFragment$$Lambda$9 implements OrderItemAdapter.ItemSelectedCallBack {
    /**
     * Final and set once, so the callback stays bound to one fragment and keeps it reachable for
     * as long as the callback is.
     */
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$9(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static OrderItemAdapter.ItemSelectedCallBack get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$9(orderItemFragment);
    }

    public static OrderItemAdapter.ItemSelectedCallBack lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$9(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void convert(BaseViewHolder baseViewHolder, int i) {
        this.arg$1._lambda$initAdapter$11(baseViewHolder, i);
    }
}
