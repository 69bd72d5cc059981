/*
 * Sends BaseQuickAdapter item clicks to OrderDetailActivity's _lambda$initRecyclerView$17 together
 * with a list captured when the listener was made, so the activity gets both the clicked position
 * and that list.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class InitRecyclerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final OrderDetailActivity activity;
    /**
     * Only the reference is stored, not a copy, so additions or removals made to that list later
     * are what a click sees.
     */
    private final List list;

    private InitRecyclerItemClickListener(OrderDetailActivity orderDetailActivity, List list) {
        this.activity = orderDetailActivity;
        this.list = list;
    }

    private static BaseQuickAdapter.OnItemClickListener create(OrderDetailActivity orderDetailActivity, List list) {
        return new InitRecyclerItemClickListener(orderDetailActivity, list);
    }

    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, List list) {
        return new InitRecyclerItemClickListener(orderDetailActivity, list);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.activity._lambda$initRecyclerView$17(this.list, baseQuickAdapter, view, i);
    }
}
