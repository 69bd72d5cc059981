/*
 * Connects a SmartRefresh pull-to-refresh callback to the captured OrderReceiptListAct. Each
 * refresh gesture calls _lambda$initRecyclerView$12 with the RefreshLayout that fired it.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$10
  implements OnRefreshListener
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$10(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static OnRefreshListener get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$10(act);
  }
  
  /**
   * Each call builds a new listener bound to the given instance, so two calls give two distinct
   * objects that share one target.
   */
  public static OnRefreshListener lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$10(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onRefresh(RefreshLayout layout)
  {
    this.arg$1._lambda$initRecyclerView$12(layout);
  }
}
