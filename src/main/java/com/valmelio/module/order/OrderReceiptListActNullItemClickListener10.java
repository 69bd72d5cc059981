/*
 * Forwards BaseQuickAdapter item clicks to OrderReceiptListAct._lambda$null$10 along with a list
 * and a position captured when the listener was built, so the activity receives both the captured
 * context and the clicked item.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

final class OrderReceiptListActNullItemClickListener10 implements BaseQuickAdapter.OnItemClickListener {
    private final OrderReceiptListAct activity;
    private final List items;
    private final int position;

    private OrderReceiptListActNullItemClickListener10(OrderReceiptListAct orderReceiptListAct, List list, int i) {
        this.activity = orderReceiptListAct;
        // Only the reference is stored, so changes made to that list after construction are
        // visible at click time.
        this.items = list;
        this.position = i;
    }

    private static BaseQuickAdapter.OnItemClickListener get$Lambda(OrderReceiptListAct orderReceiptListAct, List list, int i) {
        return new OrderReceiptListActNullItemClickListener10(orderReceiptListAct, list, i);
    }

    public static BaseQuickAdapter.OnItemClickListener lambdaFactory$(OrderReceiptListAct orderReceiptListAct, List list, int i) {
        return new OrderReceiptListActNullItemClickListener10(orderReceiptListAct, list, i);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Two indexes reach the activity: this.position, fixed at construction, and i, the index
        // clicked in the adapter; they are independent values.
        this.activity._lambda$null$10(this.items, this.position, baseQuickAdapter, view, i);
    }
}
