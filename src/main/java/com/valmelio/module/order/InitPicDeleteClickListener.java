/*
 * Connects GridViewAdapter's delete callback to OrderDetailActivity, forwarding the int it
 * receives to _lambda$initPic$32 without changing it.
 */
package com.valmelio.module.order;

import com.valmelio.img.GridViewAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class InitPicDeleteClickListener implements GridViewAdapter.DeleteClickListener {

    private final OrderDetailActivity activity;

    private InitPicDeleteClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    private static GridViewAdapter.DeleteClickListener create(OrderDetailActivity orderDetailActivity) {
        return new InitPicDeleteClickListener(orderDetailActivity);
    }

    /**
     * Creates a new listener per call; it keeps the activity reachable while the adapter holds it.
     */
    public static GridViewAdapter.DeleteClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity) {
        return new InitPicDeleteClickListener(orderDetailActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void deletePic(int i) {
        // Any check on the int is left to the activity method; none happens here.
        this.activity._lambda$initPic$32(i);
    }
}
