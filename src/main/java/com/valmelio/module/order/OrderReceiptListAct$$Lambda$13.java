/*
 * Captures an AlertDialog, a HylbItemDetailBean.DataBean and an EditText along with an
 * OrderReceiptListAct. On each click it passes all three, followed by the clicked view, to
 * _lambda$showGoodsDetailDialog$15.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.hylb.HylbItemDetailBean;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$13
  implements View.OnClickListener
{
  /**
   * All four references are final and set only in the constructor, so one listener always targets
   * the same dialog, bean and field. Only the state inside those objects can differ between
   * clicks.
   */
  private final OrderReceiptListAct arg$1;
  private final AlertDialog arg$2;
  private final HylbItemDetailBean.DataBean arg$3;
  private final EditText arg$4;
  
  private OrderReceiptListAct$$Lambda$13(OrderReceiptListAct act, AlertDialog dialog, HylbItemDetailBean.DataBean bean, EditText text)
  {
    this.arg$1 = act;
    this.arg$2 = dialog;
    this.arg$3 = bean;
    this.arg$4 = text;
  }
  
  private static View.OnClickListener get$Lambda(OrderReceiptListAct act, AlertDialog dialog, HylbItemDetailBean.DataBean bean, EditText text)
  {
    return new OrderReceiptListAct$$Lambda$13(act, dialog, bean, text);
  }
  
  public static View.OnClickListener lambdaFactory$(OrderReceiptListAct act, AlertDialog dialog, HylbItemDetailBean.DataBean bean, EditText text)
  {
    return new OrderReceiptListAct$$Lambda$13(act, dialog, bean, text);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onClick(View view)
  {
    // The arguments go in the order dialog, bean, text, then view, which must match the target's
    // parameter list exactly.
    this.arg$1._lambda$showGoodsDetailDialog$15(this.arg$2, this.arg$3, this.arg$4, view);
  }
}
