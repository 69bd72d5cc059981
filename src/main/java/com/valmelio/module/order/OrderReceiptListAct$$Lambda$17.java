/*
 * Forwards BaseQuickAdapter item clicks to the static _lambda$initGoodsDetailAdapter$19, passing
 * the adapter, view and position through unchanged.
 */
package com.valmelio.module.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$17
  implements BaseQuickAdapter.OnItemClickListener
{
  /**
   * Nothing is captured, so one shared instance serves every caller, and lambdaFactory$ returns
   * this same object on every call.
   */
  private static final OrderReceiptListAct$$Lambda$17 instance = new OrderReceiptListAct$$Lambda$17();
  
  private OrderReceiptListAct$$Lambda$17()
  {
  }
  
  public static BaseQuickAdapter.OnItemClickListener lambdaFactory$()
  {
    return instance;
  }
  
  @Override
  @LambdaForm$Hidden
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    OrderReceiptListAct._lambda$initGoodsDetailAdapter$19(adapter, view, position);
  }
}
