/*
 * Implements GoodsDetailAdapter.ItemSelectedCallBack by handing each convert call, with its
 * BaseViewHolder and position, to _lambda$initGoodsDetailAdapter$21 on the captured
 * OrderReceiptListAct.
 */
package com.valmelio.module.order;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valmelio.module.home.place.GoodsDetailAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderReceiptListAct$$Lambda$18
  implements GoodsDetailAdapter.ItemSelectedCallBack
{
  /**
   * Every convert call targets this instance, which stays fixed for the life of the callback.
   */
  private final OrderReceiptListAct arg$1;
  
  private OrderReceiptListAct$$Lambda$18(OrderReceiptListAct act)
  {
    this.arg$1 = act;
  }
  
  private static GoodsDetailAdapter.ItemSelectedCallBack get$Lambda(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$18(act);
  }
  
  public static GoodsDetailAdapter.ItemSelectedCallBack lambdaFactory$(OrderReceiptListAct act)
  {
    return new OrderReceiptListAct$$Lambda$18(act);
  }
  
  @Override
  @LambdaForm$Hidden
  public void convert(BaseViewHolder holder, int position)
  {
    this.arg$1._lambda$initGoodsDetailAdapter$21(holder, position);
  }
}
