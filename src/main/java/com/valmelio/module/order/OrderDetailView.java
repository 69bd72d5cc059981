/*
 * Callback contract a presenter uses to hand order-detail, scan, child-order, shop-order and
 * pay-order results back to the screen, plus two no-argument notices that a step finished.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailBean;
import com.valmelio.module.my.recharge.PayOrderBean;
import com.valmelio.module.print.ShopOrderDetailBean;
import com.valmelio.module.scan.ScanResultBean;

public interface OrderDetailView extends BaseView{
    void onGetDEtail(HylbItemDetailBean data);
    void scanResult(ScanResultBean data);
    void scanReceipt(ScanResultBean data);
    void listChildOrders(HylbItemBean data);
    void getShopOrderByGoodsSourceId(ShopOrderDetailBean data);
    void creatGoodsSourcePayOrder(PayOrderBean data);
    void czSuccess();
    void pickupGoods();//提货
}
