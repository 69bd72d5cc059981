/*
 * Sends each load-more gesture from SmartRefresh to _lambda$initRecycler$18 on the captured
 * OrderReceiptListAct, along with the RefreshLayout that raised it.
 */
package com.valmelio.module.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$16
  implements OnLoadMoreListener
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$16(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static OnLoadMoreListener get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$16(act);
  }
  
  /**
   * Each call returns a new listener bound to the given instance; repeated calls give separate
   * objects with the same target.
   */
  public static OnLoadMoreListener lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$16(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onLoadMore(RefreshLayout layout)
  {
    this.arg$1._lambda$initRecycler$18(layout);
  }
}
