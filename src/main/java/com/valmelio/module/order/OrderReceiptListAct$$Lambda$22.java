/*
 * Captures a String, five EditText fields, an AlertDialog and a HylbItemBean.DataBean with an
 * OrderReceiptListAct. On each click it forwards all of them, plus the clicked view, to
 * _lambda$showElectronicsDialog$25. The references are fixed at construction, so only the state
 * inside the captured objects can change between clicks.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.hylb.HylbItemBean;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$22
  implements View.OnClickListener
{
  private final OrderReceiptListAct arg$1;
  /**
   * A single String fixed when the listener is built. It is passed first after the instance.
   */
  private final String arg$2;
  private final EditText arg$3;
  private final EditText arg$4;
  private final EditText arg$5;
  private final EditText arg$6;
  private final AlertDialog arg$7;
  private final HylbItemBean.DataBean arg$8;
  /**
   * The fifth EditText is stored after the bean rather than with the other four, which follows the
   * constructor's parameter order.
   */
  private final EditText arg$9;
  
  private OrderReceiptListAct$$Lambda$22(OrderReceiptListAct act, String value, EditText text1, EditText text2, EditText text3, EditText text4, AlertDialog dialog, HylbItemBean.DataBean bean, EditText text5)
  {
    this.arg$1 = act;
    this.arg$2 = value;
    this.arg$3 = text1;
    this.arg$4 = text2;
    this.arg$5 = text3;
    this.arg$6 = text4;
    this.arg$7 = dialog;
    this.arg$8 = bean;
    this.arg$9 = text5;
  }
  
  private static View.OnClickListener get$Lambda(OrderReceiptListAct act, String value, EditText text1, EditText text2, EditText text3, EditText text4, AlertDialog dialog, HylbItemBean.DataBean bean, EditText text5)
  {
    return new OrderReceiptListAct$$Lambda$22(act, value, text1, text2, text3, text4, dialog, bean, text5);
  }
  
  public static View.OnClickListener lambdaFactory$(OrderReceiptListAct act, String value, EditText text1, EditText text2, EditText text3, EditText text4, AlertDialog dialog, HylbItemBean.DataBean bean, EditText text5)
  {
    return new OrderReceiptListAct$$Lambda$22(act, value, text1, text2, text3, text4, dialog, bean, text5);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onClick(View view)
  {
    // The forwarded order is value, text1 to text4, dialog, bean, text5, then view, which must
    // line up with the target's parameter list. Since five arguments share the EditText type, a
    // misordering would compile and go unnoticed.
    this.arg$1._lambda$showElectronicsDialog$25(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, view);
  }
}
