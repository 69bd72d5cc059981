/*
 * Turns a View click into a call on the captured OrderReceiptListAct, passing the clicked view
 * unchanged to _lambda$new$33.
 */
package com.valmelio.module.order;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$1
  implements View.OnClickListener
{
  /**
   * Every click goes to this one instance, which is set once in the constructor and never
   * replaced.
   */
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$1(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static View.OnClickListener get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$1(act);
  }
  
  public static View.OnClickListener lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$1(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onClick(View view)
  {
    this.arg$1._lambda$new$33(view);
  }
}
