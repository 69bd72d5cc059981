/*
 * Implements OrderItemAdapter.ItemSelectedCallBack for OrderReceiptListAct by passing each convert
 * call, with its view holder and index untouched, to the activity's _lambda$initAdapter$11.
 */
package com.valmelio.module.order;

import com.chad.library.adapter.base.BaseViewHolder;

final class OrderReceiptListActInitAdapterItemSelectedCallBack implements OrderItemAdapter.ItemSelectedCallBack {
    private final OrderReceiptListAct activity;

    private OrderReceiptListActInitAdapterItemSelectedCallBack(OrderReceiptListAct orderReceiptListAct) {
        this.activity = orderReceiptListAct;
    }

    private static OrderItemAdapter.ItemSelectedCallBack get$Lambda(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitAdapterItemSelectedCallBack(orderReceiptListAct);
    }

    public static OrderItemAdapter.ItemSelectedCallBack lambdaFactory$(OrderReceiptListAct orderReceiptListAct) {
        return new OrderReceiptListActInitAdapterItemSelectedCallBack(orderReceiptListAct);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, int i) {
        // Nothing is checked or caught here, so any exception from the activity method propagates
        // to whoever called convert.
        this.activity._lambda$initAdapter$11(baseViewHolder, i);
    }
}
