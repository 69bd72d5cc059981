/*
 * List item-click listener that forwards the adapter view, the clicked view, the position and the
 * row id, all unchanged, to the fragment captured at construction.
 */
package com.valmelio.module.order;

import android.view.View;
import android.widget.AdapterView;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OrderItemFragment$$Lambda$24 implements AdapterView.OnItemClickListener {
    private final OrderItemFragment arg$1;

    private OrderItemFragment$$Lambda$24(OrderItemFragment orderItemFragment) {
        this.arg$1 = orderItemFragment;
    }

    private static AdapterView.OnItemClickListener get$Lambda(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$24(orderItemFragment);
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(OrderItemFragment orderItemFragment) {
        return new OrderItemFragment$$Lambda$24(orderItemFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // i is the position within the adapter and j the row id reported by the AdapterView; the
        // handler receives both as given.
        this.arg$1._lambda$initPic$27(adapterView, view, i, j);
    }
}
