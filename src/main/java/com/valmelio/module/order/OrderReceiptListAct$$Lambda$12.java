/*
 * Exposes _lambda$showGoodsDetailDialog$14 as an RxJava Consumer, so each emitted item goes to the
 * captured OrderReceiptListAct. Anything the target throws is passed on unchanged.
 */
package com.valmelio.module.order;

import io.reactivex.functions.Consumer;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$12
  implements Consumer
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$12(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static Consumer get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$12(act);
  }
  
  public static Consumer lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$12(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void accept(Object object)
  {
    // The target may throw any Throwable, so everything is caught and handed to rethrow$, which
    // throws it again as is without wrapping it.
    try
    {
      this.arg$1._lambda$showGoodsDetailDialog$14(object);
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
    // The cast to T is unchecked under erasure, so the original throwable escapes unchanged. The
    // RuntimeException return type is never produced; it only lets callers write throw
    // rethrow$(...) so their block ends in a throw.
    throw (T) thrown;
  }
}
