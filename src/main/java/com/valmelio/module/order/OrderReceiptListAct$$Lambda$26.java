/*
 * Wraps _lambda$openPortPj$30 of the captured OrderReceiptListAct as a Runnable. It can then be
 * handed to anything that accepts a Runnable and runs on whichever thread calls run.
 */
package com.valmelio.module.order;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$26
  implements Runnable
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$26(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static Runnable get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$26(act);
  }
  
  public static Runnable lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$26(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void run()
  {
    this.arg$1._lambda$openPortPj$30();
  }
}
