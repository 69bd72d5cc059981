/*
 * Sends the order-receipt screen's network requests through AppNet and routes each reply back
 * through mView, the OrderReceiptView held by BasePresent. Every method follows one path: build an
 * AppGsonCallback around a RequestModel for the activity, call super in each callback, then either
 * pass the OK body to a matching view method or toast the server text. Some requests call
 * setShowProgress(false) on the RequestModel; the rest keep its default. Because each callback
 * calls mView, the view must be attached before any response arrives.
 */
package com.valmelio.module.order;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailBean;
import com.valmelio.module.my.recharge.PayOrderBean;
import com.valmelio.module.print.ShopOrderDetailBean;
import com.valmelio.module.scan.ScanResultBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class OrderReceiptPresent extends BasePresent<OrderReceiptView> {

    /**
     * Requests one page of driver orders; page goes out as a string but the int is kept and handed
     * back with the response, so a request for page 3 ends in mView.getOrderList(response, 3).
     */
    void getOrderList(OrderReceiptListAct activity, String cookie, int page, String bill, String billNo,String receipt_flag, OrderSearchBean searchBean) {
        AppNet.listDriverOrders(activity, cookie, page + "", bill, billNo,receipt_flag,searchBean,
                new AppGsonCallback<HylbItemBean>(new RequestModel(activity).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(HylbItemBean response, int id) {
                        super.onResponseOK(response, id);
                        mView.getOrderList(response, page);
                    }


                    @Override
                    public void onResponseOtherCase(HylbItemBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.showToast(response.getText());
                    }
                });
    }

    /**
     * Submits a receipt with pay order id, bar code and area id; the RequestModel keeps its
     * default progress setting, and an OK ScanResultBean goes to mView.scanResult.
     */
    void receipt(OrderReceiptListAct fragment, String cookie, String pay_order_id, String bar_code, String areaId) {
        AppNet.receipt(fragment, cookie, pay_order_id, bar_code, areaId, new AppGsonCallback<ScanResultBean>(new RequestModel(fragment)) {
            @Override
            public void onResponseOK(ScanResultBean response, int id) {
                super.onResponseOK(response, id);
                mView.scanResult(response);
            }

            @Override
            public void onResponseOtherCase(ScanResultBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Sends an order status action through AppNet.receiveOrder; flag is the fourth parameter here
     * but is passed last there, after imgs. Inside the callbacks id is the int request id, which
     * shadows the String id parameter.
     */
    void czTab(OrderReceiptListAct fragment, String cookie, String id, final String flag, String total_goods_name, String total_packing_quantity, String total_volume, String total_weight, String remark, String imgs) {
        AppNet.receiveOrder(fragment, cookie, id, total_goods_name, total_packing_quantity, total_volume, total_weight, remark, imgs, flag, new AppGsonCallback<BaseBean>(new RequestModel(fragment).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                // flag must be non-null because equals is called on it; it picks one fixed toast,
                // e.g. "sd" shows 送达成功, while a flag matching none of the six shows no toast.
                if (flag.equals("jd")) {
                    ToastUtils.showToast("接单成功");
                } else if (flag.equals("qh")) {
                    ToastUtils.showToast("取货成功");
                } else if (flag.equals("sd")) {
                    ToastUtils.showToast("送达成功");
                } else if (flag.equals("td")) {
                    ToastUtils.showToast("退单成功");
                } else if (flag.equals("pickupLocation")) {
                    ToastUtils.showToast("到达取货点成功");
                }else if (flag.equals("destination")) {
                    ToastUtils.showToast("到达目的地成功");
                }
                // Runs for every OK response, whether or not a flag matched above.
                mView.czSuccess();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // TextUtils.isEmpty is true for both null and "", so either falls back to the
                // generic 失败 message.
                if (!TextUtils.isEmpty(response.getText())) {
                    ToastUtils.showToast(response.getText());
                } else {
                    ToastUtils.showToast("失败");
                }
            }
        });
    }

    /**
     * Fetches the log for one bill number and passes bill_no back with the result so the view
     * knows which bill it belongs to; there is no onResponseOtherCase override, so a non-OK reply
     * gets only AppGsonCallback's own handling.
     */
    void getHwgz(OrderReceiptListAct activity,String cookie, final String bill_no) {
        AppNet.listDriverOrderLog2(activity,cookie,bill_no,new AppGsonCallback<NodeDataByBookingOrderBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(NodeDataByBookingOrderBean response, int id) {
                super.onResponseOK(response, id);
                mView.onHwgzSuccess(response,bill_no);
            }
        });
    }

    /**
     * Loads the shop order for a goods source id without a progress indicator, forwarding the
     * ShopOrderDetailBean to the view or toasting the error text.
     */
    void getShopOrderByGoodsSourceId(OrderReceiptListAct fragment, String cookie, String id) {
        AppNet.getShopOrderByGoodsSourceId(fragment, cookie, id, new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(fragment).setShowProgress(false)) {
            @Override
            public void onResponseOK(ShopOrderDetailBean response, int id) {
                super.onResponseOK(response, id);
                mView.getShopOrderByGoodsSourceId(response);
            }


            @Override
            public void onResponseOtherCase(ShopOrderDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Creates a pay order; price and both transaction values are passed on as strings with no
     * parsing or checks here.
     */
    void creatGoodsSourcePayOrder(OrderReceiptListAct activity, String cookie, String id, String price, String transaction_type, String transaction_action) {
        AppNet.creatGoodsSourcePayOrder(activity, cookie, id, price, transaction_type, transaction_action, new AppGsonCallback<PayOrderBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(PayOrderBean response, int id) {
                super.onResponseOK(response, id);
                mView.creatGoodsSourcePayOrder(response);
            }

            @Override
            public void onResponseOtherCase(PayOrderBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Submits a scanned-code payment with mode, channel type and bar code; the result goes to
     * mView.scanReceipt, a different view method from the one receipt uses.
     */
    void scanReceipt(OrderReceiptListAct activity, String cookie, String id, String pay_mode, String pay_channel_type, String bar_code) {
        AppNet.scanReceipt(activity, cookie, id, pay_mode, pay_channel_type, bar_code, new AppGsonCallback<ScanResultBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(ScanResultBean response, int id) {
                super.onResponseOK(response, id);
                mView.scanReceipt(response);
            }

            @Override
            public void onResponseOtherCase(ScanResultBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Records a pickup with totals, photos and goodsDetails; unlike czTab there is no flag, so
     * success always shows the pickup toast before mView.pickupGoods runs.
     */
    void pickupGoods(OrderReceiptListAct fragment, String cookie, String id, String total_goods_name, String total_packing_quantity, String total_volume, String total_weight, String remark, String imgs, String goodsDetails) {
        AppNet.pickupGoods(fragment, cookie, id, total_goods_name, total_packing_quantity, total_volume, total_weight, remark, imgs, goodsDetails, new AppGsonCallback<BaseBean>(new RequestModel(fragment).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.showToast("取货成功");
                mView.pickupGoods();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (!TextUtils.isEmpty(response.getText())) {
                    ToastUtils.showToast(response.getText());
                } else {
                    ToastUtils.showToast("失败");
                }
            }
        });
    }

    /**
     * Always sends the constant "dd" as the fourth argument; only id varies between calls.
     */
    void getDriverOrderInfo(OrderReceiptListAct fragment, String cookie, String id) {
        AppNet.getDriverOrderInfo(fragment, cookie, id, "dd", new AppGsonCallback<HylbItemDetailBean>(new RequestModel(fragment).setShowProgress(false)) {
            @Override
            public void onResponseOK(HylbItemDetailBean response, int id) {
                super.onResponseOK(response, id);
                mView.getDriverOrderInfo(response);
            }

            @Override
            public void onResponseOtherCase(HylbItemDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Looks up an order by the given id string and returns the HylbItemDetailBean through
     * getOrderIdByNo, separate from getDriverOrderInfo although both use the same bean type.
     */
    void getOrderIdByNo(OrderReceiptListAct activiy, String cookie, String id) {
        AppNet.getOrderIdByNo(activiy, cookie, id, new AppGsonCallback<HylbItemDetailBean>(new RequestModel(activiy).setShowProgress(false)) {
            @Override
            public void onResponseOK(HylbItemDetailBean response, int id) {
                super.onResponseOK(response, id);
                mView.getOrderIdByNo(response);
            }

            @Override
            public void onResponseOtherCase(HylbItemDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * The only request whose failure goes to the view, through getShopOrderSignFail, instead of a
     * toast, so the view decides what to show.
     */
    void getShopOrderSign(OrderReceiptListAct activity, String cookie, String id) {
        AppNet.getShopOrderSign(activity, cookie, id, new AppGsonCallback<SignBean>(new RequestModel(activity).setShowProgress(false)) {
            @Override
            public void onResponseOK(SignBean response, int id) {
                super.onResponseOK(response, id);
                mView.getShopOrderSign(response);
            }

            @Override
            public void onResponseOtherCase(SignBean response, int id) {
                super.onResponseOtherCase(response, id);
                mView.getShopOrderSignFail(response);
            }
        });
    }
}
