/*
 * Exposes _lambda$initData$0 as an RxJava Consumer, so every value the stream emits goes straight
 * to the captured OrderReceiptListAct. Failures from the target are passed on without wrapping.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$2
  implements Consumer
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$2(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static Consumer get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$2(act);
  }
  
  public static Consumer lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$2(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void accept(Object object)
  {
    // Catching Throwable lets any failure, checked or not, reach rethrow$ and continue up to the
    // stream unchanged.
    try
    {
      this.arg$1._lambda$initData$0(object);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  // Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // This is an unchecked generic cast, so no checked-exception check applies and the original
    // object is thrown. The declared RuntimeException result is never returned; it only lets the
    // caller use throw in front of the call.
    throw (T) thrown;
  }
}
