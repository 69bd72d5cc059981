/*
 * Delete callback for the grid adapter that forwards the int given to deletePic to the fragment
 * captured at construction.
 */
package com.valmelio.module.order;

import com.valmelio.img.GridViewAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$25 implements GridViewAdapter.DeleteClickListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$25(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static GridViewAdapter.DeleteClickListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$25(orderItemFragment);
    }

    public static GridViewAdapter.DeleteClickListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$25(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void deletePic(int i) {
        // The int is passed through as is; no bounds check happens here, so any range rule belongs
        // to the handler.
        this.arg$1._lambda$initPic$28(i);
    }
}
