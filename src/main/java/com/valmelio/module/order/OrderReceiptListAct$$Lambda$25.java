/*
 * Implements GridViewAdapter.DeleteClickListener by passing the position of each delete request to
 * _lambda$initPic$28 on the captured OrderReceiptListAct.
 */
package com.valmelio.module.order;

import com.valmelio.img.GridViewAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$25
  implements GridViewAdapter.DeleteClickListener
{
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$25(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static GridViewAdapter.DeleteClickListener get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$25(act);
  }
  
  public static GridViewAdapter.DeleteClickListener lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$25(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void deletePic(int position)
  {
    // The position is passed on exactly as received; this class does no range checking of its own,
    // so bounds are left to the target.
    this.arg$1._lambda$initPic$28(position);
  }
}
