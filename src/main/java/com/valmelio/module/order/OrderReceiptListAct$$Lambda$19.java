/*
 * Binds four EditText fields, a GoodsDetailBean and an AlertDialog to an OrderReceiptListAct. On
 * each click it passes them, followed by the clicked view, to
 * _lambda$showGoodsDetailUpdateDialog$22. Only the EditText objects are captured, not their text,
 * so any text the target reads from them is what they hold at click time.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.valmelio.module.home.place.GoodsDetailBean;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$19
  implements View.OnClickListener
{
  private final OrderReceiptListAct arg$1;
  /**
   * The fields are stored in the order text1 to text4 and forwarded in that same order. Swapping
   * any two would hand the target the wrong inputs without any compile error, since all four have
   * the same type.
   */
  private final EditText arg$2;
  private final EditText arg$3;
  private final EditText arg$4;
  private final EditText arg$5;
  private final GoodsDetailBean arg$6;
  private final AlertDialog arg$7;
  
  private OrderReceiptListAct$$Lambda$19(OrderReceiptListAct act, EditText text1, EditText text2, EditText text3, EditText text4, GoodsDetailBean bean, AlertDialog dialog)
  {
    this.arg$1 = act;
    this.arg$2 = text1;
    this.arg$3 = text2;
    this.arg$4 = text3;
    this.arg$5 = text4;
    this.arg$6 = bean;
    this.arg$7 = dialog;
  }
  
  private static View.OnClickListener get$Lambda(OrderReceiptListAct act, EditText text1, EditText text2, EditText text3, EditText text4, GoodsDetailBean bean, AlertDialog dialog)
  {
    return new OrderReceiptListAct$$Lambda$19(act, text1, text2, text3, text4, bean, dialog);
  }
  
  public static View.OnClickListener lambdaFactory$(OrderReceiptListAct act, EditText text1, EditText text2, EditText text3, EditText text4, GoodsDetailBean bean, AlertDialog dialog)
  {
    return new OrderReceiptListAct$$Lambda$19(act, text1, text2, text3, text4, bean, dialog);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onClick(View view)
  {
    // The argument order is text1 to text4, bean, dialog, then view, and it must match the
    // target's parameter list.
    this.arg$1._lambda$showGoodsDetailUpdateDialog$22(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, view);
  }
}
