/*
 * Sends each pull-to-refresh gesture from SmartRefresh to _lambda$initRecycler$17 on the captured
 * OrderReceiptListAct, along with the RefreshLayout that raised it.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$15
  implements OnRefreshListener
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$15(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static OnRefreshListener get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$15(act);
  }
  
  /**
   * Each call returns a new listener bound to the given instance; repeated calls give separate
   * objects with the same target.
   */
  public static OnRefreshListener lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$15(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onRefresh(RefreshLayout layout)
  {
    this.arg$1._lambda$initRecycler$17(layout);
  }
}
