/*
 * Turns AdapterView item clicks into calls on _lambda$initPic$27 of the captured
 * OrderReceiptListAct. The parent, view, position and row id are passed through unchanged.
 */
package com.valmelio.module.order;

import android.view.View;
import android.widget.AdapterView;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$24
  implements AdapterView.OnItemClickListener
{
  /**
   * Set in the constructor and never changed, so all item clicks reach this single instance.
   */
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$24(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static AdapterView.OnItemClickListener get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$24(act);
  }
  
  public static AdapterView.OnItemClickListener lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$24(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    this.arg$1._lambda$initPic$27(parent, view, position, id);
  }
}
