/*
 * Presenter for the order detail screen that turns each user action into one AppNet request and
 * routes its answer. Each method passes an anonymous AppGsonCallback: on the OK path the response
 * goes to a matching method on the attached view mView, on the other path a toast shows the
 * server's text. Some requests pass false to setShowProgress on their RequestModel, the rest keep
 * its default. No state is kept between calls, so the methods can be called in any order.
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

/**
 * The type argument fixes mView to OrderDetailView, whose methods receive the results below.
 */
public class OrderDetailPresenter extends BasePresent<OrderDetailView> {

    /**
     * Loads the order detail; the flag is forwarded unchanged to getDriverOrderInfo.
     */
    void getHyDetail(OrderDetailActivity activity, String cookie, String id, String flag) {
        AppNet.getDriverOrderInfo(activity, cookie, id, flag, new AppGsonCallback<HylbItemDetailBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(HylbItemDetailBean response, int id) {
                // The super call runs before the view is updated, so the shared handling in
                // AppGsonCallback happens first.
                super.onResponseOK(response, id);
                mView.onGetDEtail(response);
            }

            @Override
            public void onResponseOtherCase(HylbItemDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The server text is shown as is, with no fallback when it is empty.
                ToastUtils.showToast(response.getText());

            }
        });
    }


    /**
     * Sends one order action named by flag. Note the argument order: flag comes fourth here but is
     * passed after imgs to receiveOrder.
     */
    void czTab(OrderDetailActivity context, String cookie, String id, String flag, String total_goods_name, String total_packing_quantity, String total_volume, String total_weight, String remark, String imgs) {
        // Progress display is switched off for this request.
        AppNet.receiveOrder(context, cookie, id, total_goods_name, total_packing_quantity, total_volume, total_weight, remark, imgs, flag, new AppGsonCallback<BaseBean>(new RequestModel(context).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                // flag must not be null, since equals is called on it. The six values "jd", "qh",
                // "sd", "td", "pickupLocation" and "destination" each pick a success message; any
                // other flag shows no toast but still reaches czSuccess.
                if (flag.equals("jd"))
                    ToastUtils.showToast("接单成功");
                else if (flag.equals("qh"))
                    ToastUtils.showToast("取货成功");
                else if (flag.equals("sd"))
                    ToastUtils.showToast("送达成功");
                else if (flag.equals("td"))
                    ToastUtils.showToast("退单成功");
                else if (flag.equals("pickupLocation"))
                    ToastUtils.showToast("到达取货点成功");
                else if (flag.equals("destination"))
                    ToastUtils.showToast("到达目的地成功");
                // The view is told of success whatever the flag was.
                mView.czSuccess();

            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Falls back to a fixed failure message when the server sends empty or null text.
                if (!TextUtils.isEmpty(response.getText())) {
                    ToastUtils.showToast(response.getText());
                } else {
                    ToastUtils.showToast("失败");
                }
            }
        });
    }

    /**
     * Sends a receipt for a pay order with a scanned bar code and area id; the result goes to
     * scanResult on the view.
     */
    void receipt(OrderDetailActivity context, String cookie, String pay_order_id,String bar_code, String areaId) {
        AppNet.receipt(context, cookie, pay_order_id,bar_code, areaId, new AppGsonCallback<ScanResultBean>(new RequestModel(context)) {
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
     * Fetches the shop order linked to a goods source id, without showing progress.
     */
    void getShopOrderByGoodsSourceId(OrderDetailActivity context, String cookie, String id) {
        AppNet.getShopOrderByGoodsSourceId(context, cookie, id, new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(context).setShowProgress(false)) {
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
     * Creates a pay order for the given price, transaction type and action, and hands the result
     * to the view.
     */
    void creatGoodsSourcePayOrder(OrderDetailActivity context, String cookie, String id, String price, String transaction_type, String transaction_action) {
        AppNet.creatPayOrder(context, cookie, id, price, transaction_type, transaction_action, new AppGsonCallback<PayOrderBean>(new RequestModel(context)) {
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
     * Sends a scanned-code payment with the given pay mode and channel type; the result goes to
     * scanReceipt.
     */
    void scanReceipt(OrderDetailActivity context, String cookie, String id, String pay_mode, String pay_channel_type, String bar_code) {
        AppNet.scanReceipt(context, cookie, id, pay_mode, pay_channel_type, bar_code, new AppGsonCallback<ScanResultBean>(new RequestModel(context)) {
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
     * Loads one page of child orders under parentId.
     */
    void listChildOrders(OrderDetailActivity context, String cookie, int page, String parentId) {
        // The int page is sent as text: page 2 becomes "2".
        AppNet.listChildOrders(context, cookie, page + "", parentId, new AppGsonCallback<HylbItemBean>(new RequestModel(context).setShowProgress(false)) {
            @Override
            public void onResponseOK(HylbItemBean response, int id) {
                super.onResponseOK(response, id);
                mView.listChildOrders(response);

            }

            @Override
            public void onResponseOtherCase(HylbItemBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }  void pickupGoods(OrderDetailActivity context, String cookie, String id, String total_goods_name, String total_packing_quantity, String total_volume, String total_weight,  String remark, String imgs, String goodsDetails) {
        // Records pickup of goods with totals, remark, images and a goodsDetails string, without
        // showing progress.
        AppNet.pickupGoods(context, cookie, id,total_goods_name,total_packing_quantity,total_volume,total_weight,remark,imgs,goodsDetails, new AppGsonCallback<BaseBean>(new RequestModel(context).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                // The success message is shown before the view's pickupGoods callback runs.
                ToastUtils.showToast("取货成功");
                mView.pickupGoods();

            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Same empty-text fallback as in czTab.
                if (!TextUtils.isEmpty(response.getText())) {
                    ToastUtils.showToast(response.getText());
                } else {
                    ToastUtils.showToast("失败");
                }
            }
        });
    }



}
