/*
 * Holds only an AlertDialog, because the target _lambda$showGoodsDetailUpdateDialog$23 is static.
 * Each click passes that dialog and the clicked view to it.
 */
package com.valmelio.module.order;

import android.support.v7.app.AlertDialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$20
  implements View.OnClickListener
{
  private final AlertDialog arg$1;
  
  private OrderReceiptListAct$$Lambda$20(AlertDialog dialog)
  {
    // The same dialog, fixed here, is used for every click on this listener.
    this.arg$1 = dialog;
  }
  
  private static View.OnClickListener get$Lambda(AlertDialog dialog)
  {
    return new OrderReceiptListAct$$Lambda$20(dialog);
  }
  
  public static View.OnClickListener lambdaFactory$(AlertDialog dialog)
  {
    return new OrderReceiptListAct$$Lambda$20(dialog);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onClick(View view)
  {
    OrderReceiptListAct._lambda$showGoodsDetailUpdateDialog$23(this.arg$1, view);
  }
}
