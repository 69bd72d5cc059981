/*
 * Lists the callbacks OrderItemPresent uses to deliver results to the order screen, one per
 * request type.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailBean;
import com.valmelio.module.my.recharge.PayOrderBean;
import com.valmelio.module.print.ShopOrderDetailBean;
import com.valmelio.module.scan.ScanResultBean;

public interface OrderItemView extends BaseView {
    /**
     * page is the page number that was requested.
     */
    void getOrderList(HylbItemBean data, int page);
    /**
     * Called for barcode receipts. scanReceipt takes the same bean type for scanned payment
     * collection.
     */
    void scanResult(ScanResultBean data);
    /**
     * Has no payload. The presenter has already shown the status toast before it calls this.
     */
    void czSuccess();
    /**
     * bill_no is the bill the nodes were requested for.
     */
    void onHwgzSuccess(NodeDataByBookingOrderBean data,String bill_no);
    void getShopOrderByGoodsSourceId(ShopOrderDetailBean data);
    void creatGoodsSourcePayOrder(PayOrderBean data);
    void scanReceipt(ScanResultBean data);
    void pickupGoods();
    void getDriverOrderInfo(HylbItemDetailBean response);
    void getOrderIdByNo(HylbItemDetailBean response);
}
