/*
 * Drives the order list screen's network work: each method sends one driver order request through
 * AppNet with the calling fragment's activity and hands a successful parsed bean to the attached
 * OrderItemView through mView. Failed or non-OK responses mostly become a toast of the server text
 * and never reach the view. The methods share no state beyond mView and can be called in any
 * order. The results arrive later in the callbacks, so a caller must wait for the view method
 * rather than read anything on return.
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

public class OrderItemPresent extends BasePresent<OrderItemView> {

    /**
     * Requests one page of the driver's orders, filtered by status, keyword, ownership and the
     * search bean.
     */
    void getOrderList(OrderItemFragment fragment, String dirverId, int pageCurrent, String orderStatus, String key, String orderBelongTo, OrderSearchBean bean){
        // The page number is sent as text (3 becomes "3") and the same int is passed back with the
        // result, so the view can tell which page the list belongs to.
        AppNet.listDriverOrders(fragment.getActivity(), dirverId, pageCurrent + "", orderStatus, key, orderBelongTo, bean,
                new AppGsonCallback<HylbItemBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(HylbItemBean response, int id) {
                        super.onResponseOK(response, id);
                        mView.getOrderList(response, pageCurrent);
                    }

                    @Override
                    public void onResponseOtherCase(HylbItemBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.showToast(response.getText());
                    }

                });
    }

    /**
     * Submits a barcode collection for a pay order; the scan result goes to scanResult on success
     * and the server text is toasted otherwise.
     */
    void receipt(OrderItemFragment fragment, String dirverId, String pay_order_id,String bar_code,String total_amount){
        AppNet.receipt(fragment.getActivity(), dirverId, pay_order_id, bar_code,total_amount,
                new AppGsonCallback<ScanResultBean>(new RequestModel(fragment.getActivity())) {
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
     * Changes an order's status, with the cargo totals, remark and images sent alongside the
     * operation code.
     */
    void czTab(OrderItemFragment fragment, String dirverId, String id, String operation,String total_goods_name,String total_packing_quantity,String total_volume,String total_weight,String remark,String imgs){
        // The operation code is accepted third but passed last here, so the two parameter orders
        // differ; keep that in mind when adding arguments.
        AppNet.receiveOrder(fragment.getActivity(), dirverId,id,total_goods_name,total_packing_quantity,total_volume,total_weight,remark,imgs,operation ,
                new AppGsonCallback<BaseBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        // Runs equals on operation, so a null operation throws here on success.
                        // Each known code picks its own success toast. Any other code shows no
                        // toast but still reaches czSuccess.
                        if (operation.equals("jd")){
                            ToastUtils.showToast("接单成功");
                        }else if (operation.equals("qh")){
                            ToastUtils.showToast("取货成功");
                        }else if (operation.equals("sd")){
                            ToastUtils.showToast("送达成功");
                        }else if (operation.equals("td")){
                            ToastUtils.showToast("退单成功");
                        }else if (operation.equals("pickupLocation")){
                            ToastUtils.showToast("到达取货点成功");
                        }else if (operation.equals("destination")){
                            ToastUtils.showToast("到达目的地成功");
                        }
                        mView.czSuccess();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // isEmpty covers both null and empty text, so the generic failure message
                        // is the fallback when the server sends no message.
                        if (!TextUtils.isEmpty(response.getText())){
                            ToastUtils.showToast(response.getText());
                        }else {
                            ToastUtils.showToast("失败");
                        }
                    }
                });
    }

    //    获取节点数据（货物跟踪）
    void getHwgz(OrderItemFragment activity, String dirverId, String bill_no) {
        // Hands the fragment itself to AppNet rather than its activity. Only the OK case is
        // overridden, so other responses get just the base callback's handling.
        AppNet.listDriverOrderLog2(activity, dirverId, bill_no,
                new AppGsonCallback<NodeDataByBookingOrderBean>(new RequestModel(activity.getActivity())) {
                    @Override
                    public void onResponseOK(NodeDataByBookingOrderBean response, int id) {
                        super.onResponseOK(response, id);
                        // bill_no is echoed back so the view can match the nodes to the bill it
                        // asked about.
                        mView.onHwgzSuccess(response,bill_no);
                    }
                });
    }


    //获取商品来源详情
    void getShopOrderByGoodsSourceId(OrderItemFragment fragment, String dirverId, String id){
        AppNet.getShopOrderByGoodsSourceId(fragment.getActivity(), dirverId,id,
                new AppGsonCallback<ShopOrderDetailBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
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

    //创建商品来源支付订单
    void creatGoodsSourcePayOrder(OrderItemFragment activity,String dirverId,String id,String pay_platform,String mode,String pay_mode){
        AppNet.creatGoodsSourcePayOrder(activity,dirverId,id,pay_platform,mode,pay_mode,
                new AppGsonCallback<PayOrderBean>(new RequestModel(activity.getActivity())) {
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

    //扫码支付收款
    void scanReceipt(OrderItemFragment activity, String dirverId, String id, String payMode, String payChannelType,String barCode){
        AppNet.scanReceipt(activity,dirverId,id,payMode,payChannelType,barCode,
                new AppGsonCallback<ScanResultBean>(new RequestModel(activity.getActivity())) {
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


    //取货地点专用的装货
    void pickupGoods(OrderItemFragment fragment, String dirverId, String id,String total_goods_name,String total_packing_quantity,String total_volume,String total_weight,String remark,String imgs,String goodsDetails){
        AppNet.pickupGoods(fragment.getActivity(), dirverId,id,total_goods_name,total_packing_quantity,total_volume,total_weight,remark,imgs,goodsDetails  ,
                new AppGsonCallback<BaseBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        // On success it always shows the pickup success toast and calls
                        // pickupGoods rather than czSuccess.
                        ToastUtils.showToast("取货成功");
                        mView.pickupGoods();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // Uses the same server-text-or-generic-failure rule as czTab.
                        if (!TextUtils.isEmpty(response.getText())) {
                            ToastUtils.showToast(response.getText());
                        } else {
                            ToastUtils.showToast("失败");
                        }

                    }
                });
    }

    /**
     * Loads one order's detail for the view.
     */
    void getDriverOrderInfo(OrderItemFragment fragment, String dirverId, String id){
        // The fourth argument is fixed at "dd" for every call from this presenter.
        AppNet.getDriverOrderInfo(fragment.getActivity(), dirverId, id, "dd",
                new AppGsonCallback<HylbItemDetailBean>(new RequestModel(fragment.getActivity()).setShowProgress(false)) {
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

    //获取订单id
    void getOrderIdByNo(OrderItemFragment activiy, String shipperId, String orderNo){
        AppNet.getOrderIdByNo(activiy, shipperId, orderNo,
                new AppGsonCallback<HylbItemDetailBean>(new RequestModel(activiy.getActivity()).setShowProgress(false)) {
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
}
