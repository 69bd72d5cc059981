/*
 * Declares the callbacks OrderReceiptPresent invokes when a request finishes; each method takes
 * the parsed reply, and only getShopOrderSignFail is handed a failed one.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailBean;
import com.valmelio.module.my.recharge.PayOrderBean;
import com.valmelio.module.print.ShopOrderDetailBean;
import com.valmelio.module.scan.ScanResultBean;

public interface OrderReceiptView extends BaseView {

    void getOrderList(HylbItemBean bean, int page);

    void scanResult(ScanResultBean bean);

    void czSuccess();

    /**
     * billNo is the bill number the presenter was asked about, passed back alongside the node
     * data.
     */
    void onHwgzSuccess(NodeDataByBookingOrderBean bean, String billNo);

    void creatGoodsSourcePayOrder(PayOrderBean bean);

    void getShopOrderByGoodsSourceId(ShopOrderDetailBean bean);

    void scanReceipt(ScanResultBean bean);

    void pickupGoods();

    void getOrderIdByNo(HylbItemDetailBean bean);

    void getDriverOrderInfo(HylbItemDetailBean bean);

    void getShopOrderSign(SignBean bean);

    void getShopOrderSignFail(SignBean bean);
}
