/*
 * Connects a SmartRefresh load-more callback to the captured OrderReceiptListAct. Each load-more
 * gesture calls _lambda$initRecyclerView$13 with the RefreshLayout that raised it.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$11
  implements OnLoadMoreListener
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$11(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static OnLoadMoreListener get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$11(act);
  }
  
  /**
   * Each call builds a new listener for the given instance; nothing is cached, so repeated calls
   * never return the same object.
   */
  public static OnLoadMoreListener lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$11(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onLoadMore(RefreshLayout layout)
  {
    this.arg$1._lambda$initRecyclerView$13(layout);
  }
}
